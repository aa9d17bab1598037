package kengsdk.dorletor.ad;

/**
 * How the app hears of an ad's outcome.
 */
public interface AdListener {
    /** The video is ready to show. */
    void onReady();

    /** The video was watched and earned its reward. */
    void onReward();

    /** The video could not be had or shown. */
    void onError();
}
