/*
 * Gives each test a fresh ad server and a reset SDK: the server starts before each test,
 * SharedData is pointed at its URL, and the server stops after the test. Helpers register the
 * download service's binding with Robolectric and run init on a worker thread while the test
 * thread drives the main looper. Another helper waits on a condition by advancing the looper in 10
 * ms steps.
 */
package com.brarofen.ads.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.brarofen.ads.sdk.download.AppDownloadService;
import com.brarofen.ads.sdk.utils.AdPreloader;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import adserver.AdServer;

/**
 * Starts the ad server stand-in for each test and clears the SDK's process-wide state, which
 * outlives a test inside Robolectric's sandbox.
 */
public abstract class AdsTestBase {
    protected AdServer server;
    protected Application app;

    @Before
    public void startServerAndReset() throws Exception {
        server = new AdServer();
        // resetSdk leaves serverUrl alone, so every request in the test reaches this server.
        SharedData.serverUrl = server.url();
        app = RuntimeEnvironment.getApplication();
        resetSdk();
    }

    /** Clears what a new process of the app would not have; preferences and files stay. */
    protected static void resetSdk() throws Exception {
        SharedData.context = null;
        SharedData.preferences = null;
        SharedData.historyDb = null;
        SharedData.adConfig = null;
        SharedData.downloadManager = null;
        SharedData.commonParams.clear();
        AppDownloadService.downloadManager = null;
        // kept is private and static, so it is cleared by reflection; renaming the field makes
        // this throw NoSuchFieldException.
        Field kept = AdPreloader.class.getDeclaredField("kept");
        kept.setAccessible(true);
        ((Map<?, ?>) kept.get(null)).clear();
        // Every step's two flags go back to false, as in a new process.
        for (Ads.InitStep step : Ads.INIT_STEPS) {
            step.contextInitialized = false;
            step.configured = false;
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Does Android's part of binding the download service, which Robolectric leaves to the test.
     */
    public static void registerDownloadService(Application app) {
        // A real service instance created by Robolectric supplies the binder that a bindService to
        // its component name will be handed.
        AppDownloadService service = Robolectric.buildService(AppDownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppDownloadService.class), service.onBind(null));
    }

    /**
     * Runs init off the main thread, as SharedData.init needs, while the main looper runs.
     */
    protected void init() throws Exception {
        registerDownloadService(app);
        // Ads.init runs on a worker, while runInBackground keeps idling the main looper, so the
        // main-thread work that init waits on can run.
        runInBackground(() -> {
            Ads.init(app, "test_app", "test_secret");
            return null;
        });
    }

    protected static <T> T runInBackground(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<T> future = executor.submit(work);
            // Polls instead of blocking in future.get(), which would stall the thread that has to
            // drive the main looper.
            while (!future.isDone()) {
                idleTenMillis();
            }
            // get rethrows a failure of the work, wrapped in ExecutionException.
            return future.get();
        } finally {
            // shutdown lets the single worker thread end once the work is done.
            executor.shutdown();
        }
    }

    /** Runs the main looper until the condition holds, at most about ten seconds. */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        // At most 1000 rounds of about 10 ms. On timeout it returns quietly, so the caller must
        // assert the condition itself.
        for (int round = 0; round < 1000 && !condition.call(); round++) {
            idleTenMillis();
        }
    }

    /**
     * Robolectric's clock stands still unless moved: moving it with the real time lets delayed
     * messages, such as Picasso's batches, come due.
     */
    private static void idleTenMillis() throws InterruptedException {
        // The real sleep gives worker and OkHttp threads time to run, and the looper's clock then
        // advances by the same 10 ms.
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
}
