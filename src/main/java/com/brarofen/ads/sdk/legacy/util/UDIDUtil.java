/*
 * Reads Settings.Secure.ANDROID_ID through the context's content resolver and turns null into "",
 * so callers always get a string.
 */
package com.brarofen.ads.sdk.legacy.util;

import android.content.Context;
import android.provider.Settings;

public class UDIDUtil {

    /** The device's Android id, or "" where there is none. */
    public static String getUDID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
