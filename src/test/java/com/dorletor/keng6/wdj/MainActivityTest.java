/*
 * Starts the launcher activity under Robolectric and waits until all three adapters are up. That
 * means the SDK's interstitial is preloaded and both video adapters have reported ready to the
 * launcher's text view.
 */
package com.dorletor.keng6.wdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.brarofen.ads.sdk.Ads;
import com.brarofen.ads.sdk.AdsTestBase;
import com.brarofen.ads.sdk.utils.AdPreloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AdsTestBase {

    /** The SDK's interstitial is preloaded and both videos are ready. */
    static boolean adaptersInitialised(MainActivity launcher) {
        // The heard text must match exactly, so any third event such as an error or a reward keeps
        // this false.
        return AdPreloader.getAds(Ads.AdFormat.interstitial, "interstitial_main") != null
            && launcher.heard.getText().toString().equals("Ads heard: ready ready");
    }

    @Test
    public void theLauncherStartsAndInitialisesTheThreeAdapters() throws Exception {
        registerDownloadService(app);
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> adaptersInitialised(launcher));
        assertNotNull(AdPreloader.getAds(Ads.AdFormat.interstitial, "interstitial_main"));
        assertEquals("Ads heard: ready ready", launcher.heard.getText().toString());
    }
}
