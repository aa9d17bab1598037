/*
 * Stand-in for the core of the PingCoo ad SDK, which no registry serves: init keeps the app's key
 * and secret, for PingcooVideo.
 */
package com.pc.android.core.api;

import android.content.Context;
import android.text.TextUtils;

public class Pingcoo {
    private static final Pingcoo instance = new Pingcoo();

    private volatile boolean initialized;

    public static Pingcoo getInstance() {
        return instance;
    }

    /** The last two arguments are not used here; the adapter passes null for both. */
    public void init(Context context, String appKey, String appSecret, Object extra1, Object extra2) {
        initialized = !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret);
    }

    /** Whether init was given both a key and a secret. */
    public boolean isInitialized() {
        return initialized;
    }
}
