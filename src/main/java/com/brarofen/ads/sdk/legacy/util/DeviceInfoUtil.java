/*
 * Reads the IMEI through TelephonyManager, guarded by the phone-state permission, and the Wi-Fi
 * MAC through WifiManager. A null manager, a null value or refused access all become "".
 */
package com.brarofen.ads.sdk.legacy.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Device identifiers for the ad requests. Each answers "" where Android gives none.
 */
public class DeviceInfoUtil {

    public static String getImei(Context context) {
        // The permission check returns "" before TelephonyManager is touched when READ_PHONE_STATE
        // is not granted.
        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null || tm.getDeviceId() == null ? "" : tm.getDeviceId();
        } catch (SecurityException e) {
            // Newer Android keeps the device id from ordinary apps.
            return "";
        }
    }

    public static String getMac(Context context) {
        // The manager comes from the application context, not from the caller's context.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }
}
