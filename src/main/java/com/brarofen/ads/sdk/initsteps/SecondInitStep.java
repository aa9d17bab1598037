/*
 * Works only in the app-id phase, passing the context, app id and secret to SharedData.init; the
 * context phase is empty.
 */
package com.brarofen.ads.sdk.initsteps;

import android.content.Context;

import com.brarofen.ads.sdk.Ads;
import com.brarofen.ads.sdk.SharedData;

/**
 * Binds the download service and hands it the app id.
 */
public class SecondInitStep extends Ads.InitStep {
    @Override
    protected void onInitContext(Context appContext) throws Exception {
    }

    @Override
    protected void onInit(Context appContext, String appId, String appSecret) throws Exception {
        // Must run off the main thread; AdsTestBase.init moves Ads.init to a worker for that
        // reason.
        SharedData.init(appContext, appId, appSecret);
    }
}
