/*
 * Stand-in for the DianView video SDK's play listener, which no registry serves.
 */
package com.dianjoy.video;

public interface DianViewVideoPlayListener {
    void onVideoPlayAwardSuccess();

    void onVideoPlayAwardFail();

    void onVideoPlayClose();

    void onVideoPlayFail();

    void onVideoPlaySkip();

    void onVideoPlaySuccess();
}
