/*
 * Stand-in for the PingCoo video SDK's listener, which no registry serves.
 */
package com.pc.android.video.api;

public interface VideoPlayListener {
    void onVideoRequestFail();

    void onVideoShowFail();

    void onVideoShowSuccess();
}
