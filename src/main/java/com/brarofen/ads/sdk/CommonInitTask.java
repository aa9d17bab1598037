package com.brarofen.ads.sdk;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

final class CommonInitTask extends Ads.GuardedTask {
    final Context context;

    CommonInitTask(AtomicBoolean running, Context context) {
        super(running);
        this.context = context;
    }

    @Override
    protected void onRun() throws Exception {
        // Runs only the context phase. A later init skips any step whose context phase already
        // succeeded.
        Context appContext = context.getApplicationContext();
        for (Ads.InitStep item : Ads.INIT_STEPS) {
            item.initContext(appContext);
        }
    }
}
