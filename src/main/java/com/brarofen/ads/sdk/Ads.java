/*
 * Public entry point of the ad SDK. init and commonInit run the ordered INIT_STEPS, preLoad starts
 * an AdPreloader, and the show methods open the ad activities with a "tag" or "ad" extra. init
 * goes through InitTask under initGuard, then InitStepsTask under stepsGuard, then each step's
 * init, which runs its context phase before onInit. commonInit runs only the context phases, under
 * the same initGuard. The first step that fails stops the loop, and its exception reaches the
 * caller.
 */
package com.brarofen.ads.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.squareup.otto.Bus;
import com.brarofen.ads.sdk.activities.AppDetailActivity;
import com.brarofen.ads.sdk.activities.AppWallActivity;
import com.brarofen.ads.sdk.activities.InterstitialActivity;
import com.brarofen.ads.sdk.initsteps.FirstInitStep;
import com.brarofen.ads.sdk.initsteps.SecondInitStep;
import com.brarofen.ads.sdk.initsteps.ThirdInitStep;
import com.brarofen.ads.sdk.initsteps.FourthInitStep;
import com.brarofen.ads.sdk.initsteps.FifthInitStep;
import com.brarofen.ads.sdk.initsteps.SixthInitStep;
import com.brarofen.ads.sdk.models.Ad;
import com.brarofen.ads.sdk.models.AdList;
import com.brarofen.ads.sdk.ui.BannerView;
import com.brarofen.ads.sdk.utils.AdPreloader;

import java.util.concurrent.atomic.AtomicBoolean;

public class Ads {

    /**
     * Only appwall changes how preLoad behaves, by making it choose a category; every other
     * constant goes to AdPreloader unchanged.
     */
    public enum AdFormat {
        appwall,
        interstitial,
        banner,
        list,
        detail,
        confirm,
    }

    /**
     * Both commonInit and init run the steps in this array order. Each step is a static instance,
     * so its success flags last for the life of the process, and a repeated init skips the steps
     * that already finished.
     */
    final static InitStep[] INIT_STEPS = new InitStep[]{
        new FirstInitStep(),
        new SecondInitStep(),
        new ThirdInitStep(),
        new FourthInitStep(),
        new FifthInitStep(),
        new SixthInitStep()
    };

    public final static Bus bus = SharedData.bus;

    /**
     * A two-phase step. The context phase can run on its own through commonInit. init always runs
     * the context phase first, and that phase runs at most once.
     */
    public static abstract class InitStep {
        protected boolean contextInitialized = false;
        protected boolean configured = false;

        protected abstract void onInitContext(Context appContext) throws Exception;

        protected abstract void onInit(Context appContext, String appId, String appSecret) throws Exception;

        /**
         * configured is set before the work starts, so a nested or repeated call does nothing. Any
         * failure clears it, so the next init retries onInit; the context phase is repeated only
         * if it had not yet succeeded.
         */
        public final void init(Context context, String appId, String appSecret) throws Exception {
            if(!configured) {
                configured = true;
                try {
                    initContext(context);
                    onInit(context, appId, appSecret);
                } catch (Throwable e) {
                    configured = false;
                    throw e;
                }
            }
        }

        public final void initContext(Context context) throws Exception {
            if(!contextInitialized) {
                contextInitialized = true;
                try {
                    onInitContext(context);
                } catch (Throwable e) {
                    contextInitialized = false;
                    throw e;
                }
            }
        }
    }

    /**
     * onRun runs at most once at a time for each AtomicBoolean. A call made while another task
     * holding the same flag is running returns at once, without running and without an error. The
     * flag is cleared in finally, so after a failure the next call can still run.
     */
    public static abstract class GuardedTask {
        private final AtomicBoolean running;

        public GuardedTask(AtomicBoolean running) {
            this.running = running;
        }

        public void execute() throws Exception {
            if (running.compareAndSet(false, true)) {
                try {
                    onRun();
                } finally {
                    running.set(false);
                }
            }
        }

        protected abstract void onRun() throws Exception;
    }

    /**
     * init and commonInit share this flag, so whichever of them starts while the other is running
     * is skipped silently.
     */
    static final AtomicBoolean initGuard = new AtomicBoolean(false);

    static final AtomicBoolean stepsGuard = new AtomicBoolean(false);

    public static void init(Context context, String appId, String appSecret) throws Exception {
        new InitTask(initGuard, context, appId, appSecret).execute();
    }

    public static void commonInit(Context context) throws Exception {
        new CommonInitTask(initGuard, context).execute();
    }

    public static void preLoad(String tag, AdFormat format) {
        preLoad(tag, format, 10);
    }

    /**
     * For appwall, the category is the first key in the iteration order of the tag's categories
     * map. It stays null when the tag has no list config or no categories. SharedData.adConfig
     * must be loaded first, because it is read without a null check.
     */
    public static void preLoad(String tag, AdFormat format, int maxCount) {
        String category = null;
        if (format == AdFormat.appwall) {
            AdList adl = SharedData.adConfig.adlistConfig.get(tag);
            if (adl != null) {
                for (String key : adl.categories.keySet()) {
                    category = key;
                    break;
                }
            }
        }
        AdPreloader preloader = new AdPreloader(format, tag, category);
        preloader.load(0, maxCount);
    }

    /**
     * With no current activity, the application context is used, and starting an activity from it
     * needs FLAG_ACTIVITY_NEW_TASK.
     */
    private static Intent createIntent(Activity current, Class<? extends Activity> clazz) {
        if (current == null) {
            Intent intent = new Intent(SharedData.context, clazz);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
        return new Intent(current, clazz);
    }

    private static void startActivity(Activity current, Intent intent) {
        Context ctx = current == null ? SharedData.context : current;
        ctx.startActivity(intent);
    }

    public static void showInterstitial(Activity current, String tag) {
        Intent intent = createIntent(current, InterstitialActivity.class);
        intent.putExtra("tag", tag);
        startActivity(current, intent);
    }

    public static void showAppWall(Activity current, String tag) {
        Intent intent = createIntent(current, AppWallActivity.class);
        intent.putExtra("tag", tag);
        startActivity(current, intent);
    }

    public static void showAppDetail(Activity current, Ad ad) {
        Intent intent = createIntent(current, AppDetailActivity.class);
        intent.putExtra("ad", ad);
        startActivity(current, intent);
    }

    public static View createBannerView(Context context, String tag) {
        return new BannerView(context, tag);
    }
}
