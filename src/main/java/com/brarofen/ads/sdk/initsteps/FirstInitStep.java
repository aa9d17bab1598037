/*
 * Works only in the context phase, where SharedData.initialize takes the application context; the
 * app-id phase does nothing, and other code reads SharedData's fields afterwards.
 */
package com.brarofen.ads.sdk.initsteps;

import android.content.Context;

import com.brarofen.ads.sdk.Ads;
import com.brarofen.ads.sdk.SharedData;

/**
 * Fills SharedData from the application context.
 */
public class FirstInitStep extends Ads.InitStep {
    @Override
    protected void onInitContext(Context appContext) throws Exception {
        SharedData.initialize(appContext);
    }

    @Override
    protected void onInit(Context appContext, String appId, String appSecret) throws Exception {
    }
}
