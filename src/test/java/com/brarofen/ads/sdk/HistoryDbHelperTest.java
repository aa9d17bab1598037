/*
 * Checks the frequency cap that SharedData.historyDb keeps per bid id. The setup gives
 * interstitials a cap of two shows in a 2000 ms window. Each test then records shows with
 * recordShow and asks canShow whether one more is allowed.
 */
package com.brarofen.ads.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarofen.ads.sdk.models.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HistoryDbHelperTest extends AdsTestBase {
    private HistoryDbHelper db;

    @Before
    public void capTwoShowsInTwoSeconds() throws Exception {
        Ads.commonInit(app);
        // The config is set after commonInit, so it is this cap that applies and not a config that
        // commonInit restored.
        SharedData.adConfig = SharedData.gson.fromJson("{frequencyCaps: {interstitial: {cap: 2, expiredTime: 2000}}}", AdConfig.class);
        db = SharedData.historyDb;
    }

    @Test
    public void aBidReachingTheCapIsRefusedUntilItsWindowEnds() throws Exception {
        db.recordShow(7);
        assertTrue(db.canShow(7));
        db.recordShow(7);
        assertFalse(db.canShow(7));
        assertTrue(db.canShow(8));

        // Sleeping 2100 ms, just past the 2000 ms window, is what lets the test see bid 7 allowed
        // again.
        Thread.sleep(2100);
        assertTrue(db.canShow(7));
        // A show after the window starts a new count and a new window.
        db.recordShow(7);
        assertTrue(db.canShow(7));
        db.recordShow(7);
        assertFalse(db.canShow(7));
    }

    @Test
    @Config(qualifiers = "ar")
    public void onADeviceWithArabicDigitsTheCapHoldsAndTheResolutionStaysAscii() {
        db.recordShow(7);
        db.recordShow(7);
        assertFalse(db.canShow(7));
        // Under the ar qualifier, the resolution parameter must still be ASCII digits joined by an
        // asterisk.
        assertTrue(SharedData.commonParams.get("resolution").matches("[0-9]+\\*[0-9]+"));
    }

    @Test
    public void aNullBidIsNeitherCountedNorCapped() {
        db.recordShow(null);
        db.recordShow(null);
        assertTrue(db.canShow(null));
    }
}
