/*
 * Holds the arguments of Ads.init. Under initGuard it hands them to an InitStepsTask that runs
 * under stepsGuard, and a call made while either guard is held returns without running the steps.
 */
package com.brarofen.ads.sdk;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

final class InitTask extends Ads.GuardedTask {
    final Context context;
    final String appId;
    final String appSecret;

    InitTask(AtomicBoolean running, Context context, String appId, String appSecret) {
        super(running);
        this.context = context;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    protected void onRun() throws Exception {
        new InitStepsTask(this, Ads.stepsGuard).execute();
    }

}
