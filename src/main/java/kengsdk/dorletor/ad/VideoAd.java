/*
 * Adds one thing to Ad: its constructor makes the given listener current in VideoAdService and
 * replaces the previous video ad's listener, even when the new one is null.
 */
package kengsdk.dorletor.ad;

import android.content.Context;

import kengsdk.dorletor.service.VideoAdService;

/**
 * A video ad. The app runs one video ad at a time: the one made last is the one whose listener
 * VideoAdService tells of its adapter's reports.
 */
public abstract class VideoAd extends Ad {

    public VideoAd(Context context) {
        this(context, null);
    }

    public VideoAd(Context context, AdListener adListener) {
        super(context, adListener);
        VideoAdService.setListener(adListener);
    }
}
