/*
 * Tests the three ad adapters an app reaches through AdListener. LibAdWandoujia wraps the SDK's
 * interstitial, while PingCooVideo and SDKAd wrap the two video SDKs. Each test builds a host
 * activity and hands it to RUtils, constructs an adapter and waits for its start-up. It then calls
 * show and checks the intent started or the events heard. Failure cases blank a manifest meta-data
 * value or stop the ad server before the adapter is built.
 */
package com.dorletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brarofen.ads.sdk.Ads;
import com.brarofen.ads.sdk.AdsTestBase;
import com.brarofen.ads.sdk.activities.InterstitialActivity;
import com.brarofen.ads.sdk.utils.AdPreloader;
import com.dorletor.ad.libadpingcoo.PingCooVideo;
import com.dorletor.ad.libadwandoujia.LibAdWandoujia;
import com.dorletor.libaddianview.SDKAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kengsdk.dorletor.ad.AdListener;
import kengsdk.dorletor.general.RUtils;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest extends AdsTestBase {
    private Activity activity;
    private final Events events = new Events();

    /** What the app hears, with "@main" behind a report heard on the main thread. */
    static class Events extends CopyOnWriteArrayList<String> implements AdListener {
        private void heard(String what) {
            // The thread tag lets tests assert which callbacks reach the main thread. The
            // copy-on-write list lets SDK threads add while the test thread reads, without a
            // ConcurrentModificationException.
            add(Looper.myLooper() == Looper.getMainLooper() ? what + "@main" : what);
        }

        @Override
        public void onReady() {
            heard("ready");
        }

        @Override
        public void onReward() {
            heard("reward");
        }

        @Override
        public void onError() {
            heard("error");
        }
    }

    @Before
    public void startAnActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        RUtils.setContext(activity);
    }

    private void setMetaData(String key, String value) throws Exception {
        // Edits the meta-data in Robolectric's package manager, so it has to run before the
        // adapter that reads it is constructed.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString(key, value);
    }

    @Test
    public void theInterstitialAdapterInitsTheSdkPreloadsAndShows() throws Exception {
        registerDownloadService(app);
        LibAdWandoujia ad = new LibAdWandoujia(activity);
        idleUntil(() -> AdPreloader.getAds(Ads.AdFormat.interstitial, "interstitial_main") != null);
        assertTrue(ad.show());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InterstitialActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("interstitial_main", started.getStringExtra("tag"));
    }

    @Test
    public void aKeyOfNoneLocksTheInterstitialAdapter() throws Exception {
        // The test expects the key value none to make show return false and start nothing.
        setMetaData("WDJ_SECRETKEY", "none");
        LibAdWandoujia ad = new LibAdWandoujia(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.show());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFailedInitLocksTheInterstitialAdapter() throws Exception {
        server.stop();
        registerDownloadService(app);
        LibAdWandoujia ad = new LibAdWandoujia(activity);
        // The wait ends when two lines have been logged under the KengSDK tag. By then the test
        // expects the adapter to have given up, so show returns false.
        idleUntil(() -> ShadowLog.getLogsForTag("KengSDK").size() == 2);
        assertFalse(ad.show());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thePingCooVideoIsReadyAndRewards() throws Exception {
        PingCooVideo video = new PingCooVideo(activity, events);
        idleUntil(() -> !events.isEmpty());
        assertTrue(video.show());
        assertEquals(List.of("ready@main", "reward@main"), events);
    }

    @Test
    public void aRefusedPingCooVideoReportsAnError() throws Exception {
        // An empty PC_AppKey is expected to leave the video unable to play. show still returns
        // true, and the error arrives on the main thread.
        setMetaData("PC_AppKey", "");
        PingCooVideo video = new PingCooVideo(activity, events);
        shadowOf(Looper.getMainLooper()).idle();
        // Events from construction are cleared so that only what show produces is checked.
        events.clear();
        assertTrue(video.show());
        assertEquals(Collections.singletonList("error@main"), events);
    }

    @Test
    public void theDianViewVideoStartsOnceInitCompletesAndRewardsOnTheUiThread() throws Exception {
        SDKAd video = new SDKAd(activity, events);
        idleUntil(() -> events.contains("ready"));
        assertTrue(video.show());
        idleUntil(() -> events.size() == 2);
        // ready has no @main because DianViewVideo.init completes on a thread of its own. The
        // reward comes from play on another thread, yet the test expects it on the main thread.
        assertEquals(List.of("ready", "reward@main"), events);
    }

    @Test
    public void aDianViewVideoThatCannotShowAnswersFalseAndReportsAnError() throws Exception {
        // An empty DV_POS_ID lets init complete but makes canShow false, so show answers false and
        // the error is expected on the main thread.
        setMetaData("DV_POS_ID", "");
        SDKAd video = new SDKAd(activity, events);
        idleUntil(() -> events.contains("ready"));
        assertFalse(video.show());
        assertEquals(List.of("ready", "error@main"), events);
    }
}
