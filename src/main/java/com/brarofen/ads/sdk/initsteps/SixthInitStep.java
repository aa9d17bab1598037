/*
 * An init step that leaves both the context phase and the app-id phase empty.
 */
package com.brarofen.ads.sdk.initsteps;

import android.content.Context;

import com.brarofen.ads.sdk.Ads;

public class SixthInitStep extends Ads.InitStep {
    @Override
    protected void onInitContext(Context appContext) throws Exception {
    }

    @Override
    protected void onInit(Context appContext, String appId, String appSecret) throws Exception {
    }
}
