/*
 * Hashes the app's installed apk with MD5, streaming the file in 8 KB chunks instead of loading it
 * whole.
 */
package com.brarofen.ads.sdk.legacy.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ApkMd5Util {

    /** MD5 of the app's own apk file as 32 hex digits, or "" where the file can't be read. */
    public static String getMd5(Context context) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getPackageCodePath names the apk file this process runs from.
            InputStream in = new FileInputStream(context.getPackageCodePath());
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    md5.update(buffer, 0, n);
                }
            } finally {
                // Closed in finally, so a read error still releases the file before the catch
                // turns the failure into "".
                in.close();
            }
            // Signum 1 keeps the digest positive. %032x restores leading zeros, so a digest whose
            // first byte is 0x0f still gives 32 digits starting "0f".
            return String.format("%032x", new BigInteger(1, md5.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
