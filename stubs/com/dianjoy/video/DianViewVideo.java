/*
 * Stand-in for the DianView video SDK, which no registry serves. It plays no video. init, given an
 * app id, completes on a new thread of its own that has no Looper; once it has, a position can
 * show, and play reports a played and rewarded video off the main thread. A request made before
 * init, or with an empty app id or position, fails through the failure callback.
 */
package com.dianjoy.video;

import android.content.Context;
import android.text.TextUtils;

public class DianViewVideo {
    private static volatile boolean initialized;

    public static void init(Context context, final String appId, final DianViewListener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId)) {
                    listener.onVideoError("no app id");
                    return;
                }
                initialized = true;
                listener.onComplete(appId);
            }
        }, "DianViewInit");
        // A listener may keep this thread (a Looper loop, say): it must not keep the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    public static boolean canShow(Context context, String posId) {
        return initialized && !TextUtils.isEmpty(posId);
    }

    public static void play(Context context, String posId, ScreenOrientationTpye orientation, final DianViewVideoPlayListener listener) {
        final boolean playable = canShow(context, posId);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!playable) {
                    listener.onVideoPlayFail();
                    return;
                }
                listener.onVideoPlaySuccess();
                listener.onVideoPlayAwardSuccess();
                listener.onVideoPlayClose();
            }
        }, "DianViewPlay").start();
    }
}
