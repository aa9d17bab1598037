/*
 * Inner guard level of Ads.init. Under stepsGuard it calls init on every entry of Ads.INIT_STEPS,
 * in array order, with the application context and InitTask's appId and appSecret. The first step
 * that fails stops the loop.
 */
package com.brarofen.ads.sdk;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

class InitStepsTask extends Ads.GuardedTask {
    final InitTask parentTask;

    InitStepsTask(InitTask parentTask, AtomicBoolean guard) {
        super(guard);
        this.parentTask = parentTask;
    }

    @Override
    protected void onRun() throws Exception {
        Context appContext = parentTask.context.getApplicationContext();
        for (Ads.InitStep item : Ads.INIT_STEPS) {
            item.init(appContext, parentTask.appId, parentTask.appSecret);
        }
    }
}
