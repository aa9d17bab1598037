/*
 * Stand-in for the DianView video SDK's init listener, which no registry serves.
 */
package com.dianjoy.video;

public interface DianViewListener {
    void onVideoError(Object error);

    void onComplete(Object data);
}
