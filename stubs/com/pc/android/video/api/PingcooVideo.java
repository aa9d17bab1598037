/*
 * Stand-in for the PingCoo video SDK, which no registry serves. It plays no video: showPop reports
 * a watched video once Pingcoo was initialised with a key and a secret, and a failed request
 * otherwise.
 */
package com.pc.android.video.api;

import android.content.Context;

import com.pc.android.core.api.Pingcoo;

public class PingcooVideo {
    private static final PingcooVideo instance = new PingcooVideo();

    public static PingcooVideo getInstance() {
        return instance;
    }

    public void showPop(Context context, VideoPlayListener listener) {
        if (Pingcoo.getInstance().isInitialized()) {
            listener.onVideoShowSuccess();
        } else {
            listener.onVideoRequestFail();
        }
    }
}
