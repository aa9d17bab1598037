/*
 * Base of the app's ad adapters. It keeps the context and schedules onInit on the main looper, and
 * it leaves destroy and show to the subclass. Each instance gets exactly one posted onInit call.
 */
package kengsdk.dorletor.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An ad of the app, made by one adapter. The framework runs the adapter's onInit on the main
 * thread once the adapter is constructed: posted, not called from this constructor, so that the
 * adapter's own field initialisers have run before it.
 */
public abstract class Ad {
    /**
     * Held for the adapter's life, so an Activity passed here stays reachable while the ad does.
     */
    protected Context mContext;

    public Ad(Context context) {
        this(context, null);
    }

    /** Only video ads report to a listener: VideoAd hands it to VideoAdService. */
    public Ad(Context context, AdListener adListener) {
        mContext = context;
        // A Handler on the main looper posts there from any constructing thread; onInit never runs
        // inside the constructor itself.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onInit();
            }
        });
    }

    protected abstract void onInit();

    public abstract void destroy();

    /** Answers whether the ad was asked to show. */
    public abstract boolean show();
}
