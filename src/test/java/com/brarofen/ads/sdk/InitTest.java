/*
 * Tests SDK start-up against the ad server held by the base class. commonInit fills SharedData and
 * restores a cached config, init fetches and caches the served config, and a failed init can be
 * run again. Two tests drive Ads.InitStep and Ads.GuardedTask directly through small subclasses,
 * checking which phases run again after a failure and how a held flag skips a task.
 */
package com.brarofen.ads.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.brarofen.ads.sdk.download.AppDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class InitTest extends AdsTestBase {

    @Test
    public void commonInitFillsSharedDataAndRestoresTheCachedConfig() throws Exception {
        Ads.commonInit(app);
        assertEquals(app, SharedData.context);
        assertNotNull(SharedData.historyDb);
        assertEquals(app.getPackageName(), SharedData.commonParams.get("media_pn"));
        // Before any init has cached a config, commonInit is expected to leave adConfig null.
        assertNull(SharedData.adConfig);

        // A later start of the app finds the config that init cached.
        init();
        // resetSdk followed by commonInit acts as a fresh start of the app. The one-hour expiry,
        // 3600000 ms, is expected from the config that the earlier init stored in preferences.
        resetSdk();
        Ads.commonInit(app);
        assertEquals(3600000L, SharedData.adConfig.frequencyCaps.interstitial.expiredTime);
    }

    @Test
    public void initHandsTheAppIdToTheDownloadManagerAndCachesTheServedConfig() throws Exception {
        init();
        assertEquals("test_app", ((AppDownloadService.DownloadManager) SharedData.downloadManager).appId);
        assertEquals("Games", SharedData.adConfig.adlistConfig.get("app_wall").categories.get("games"));
        assertTrue(SharedData.preferences.getString(SpKey.ADS_CONFIG.name(), "").contains("frequencyCaps"));
    }

    @Test
    public void initWithTheServerDownThrowsAndALaterInitCompletes() throws Exception {
        server.stop();
        try {
            init();
            fail("init must throw while the server is down");
        } catch (Exception expected) {
        }
        // With the request failing, the test expects init to have finished step 1 but not step 2,
        // and to leave adConfig unset.
        assertTrue(Ads.INIT_STEPS[1].configured);
        assertFalse(Ads.INIT_STEPS[2].configured);
        assertNull(SharedData.adConfig);

        // A new AdServer listens on a new free port, so serverUrl has to be pointed at it before
        // the retry.
        server = new AdServer();
        SharedData.serverUrl = server.url();
        init();
        assertNotNull(SharedData.adConfig);
        for (Ads.InitStep step : Ads.INIT_STEPS) {
            assertTrue(step.configured);
        }
    }

    /** Counts its phases; its init phase throws while failing is set. */
    static class CountingStep extends Ads.InitStep {
        final AtomicInteger contexts = new AtomicInteger();
        final AtomicInteger inits = new AtomicInteger();
        boolean failing;

        @Override
        protected void onInitContext(Context appContext) {
            contexts.incrementAndGet();
        }

        @Override
        protected void onInit(Context appContext, String appId, String appSecret) throws Exception {
            inits.incrementAndGet();
            if (failing) throw new Exception("step failed");
        }
    }

    @Test
    public void aStepRunsItsContextPhaseOnceAndRetriesOnlyAFailedInitPhase() throws Exception {
        CountingStep step = new CountingStep();
        // Trace of the counts: the failing init makes inits 1, the next init makes it 2, and the
        // third adds nothing. So a step that has been configured skips onInit, and no init call
        // runs onInitContext again.
        step.initContext(app);
        step.failing = true;
        try {
            step.init(app, "a", "s");
            fail();
        } catch (Exception expected) {
        }
        step.failing = false;
        step.init(app, "a", "s");
        step.init(app, "a", "s");
        assertEquals(1, step.contexts.get());
        assertEquals(2, step.inits.get());
    }

    @Test
    public void aGuardedTaskIsSkippedWhileItsFlagIsHeldAndClearsItAfterAThrow() throws Exception {
        final AtomicBoolean flag = new AtomicBoolean(true);
        final AtomicInteger runs = new AtomicInteger();
        // The flag starts true, which means held, so the first execute must skip onRun. After the
        // flag is cleared, onRun runs and throws. The test expects the exception to reach the
        // caller and the flag to be false again.
        Ads.GuardedTask task = new Ads.GuardedTask(flag) {
            @Override
            protected void onRun() throws Exception {
                runs.incrementAndGet();
                throw new Exception("task failed");
            }
        };
        task.execute();
        assertEquals(0, runs.get());

        flag.set(false);
        try {
            task.execute();
            fail();
        } catch (Exception expected) {
        }
        assertEquals(1, runs.get());
        assertFalse(flag.get());
    }
}
