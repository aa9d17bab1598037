/*
 * A static relay: setListener swaps the one current listener, and start, onError and reward each
 * pass a report to it when it is not null.
 */
package kengsdk.dorletor.service;

import kengsdk.dorletor.ad.AdListener;

/**
 * Where the video adapters report, on whatever thread their SDK calls back on; each report is
 * relayed to the listener of the current video ad.
 */
public class VideoAdService {
    /**
     * volatile, so a listener set on the main thread is seen by SDK callback threads.
     */
    private static volatile AdListener listener;

    public static void setListener(AdListener adListener) {
        listener = adListener;
    }

    /** The video ad is ready. */
    public static void start() {
        // Read once into a local, so a concurrent setListener(null) between the check and the call
        // cannot cause a null dereference.
        AdListener current = listener;
        if (current != null) current.onReady();
    }

    public static void onError() {
        AdListener current = listener;
        if (current != null) current.onError();
    }

    public static void reward() {
        AdListener current = listener;
        if (current != null) current.onReward();
    }
}
