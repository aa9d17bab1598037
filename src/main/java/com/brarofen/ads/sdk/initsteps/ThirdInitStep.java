/*
 * Fetches the ad config in the app-id phase with a blocking OkHttp call, so it must run off the
 * main thread. On success, the parsed config goes to SharedData.adConfig and the raw JSON goes to
 * the preferences. A non-success status throws and leaves both as they were.
 */
package com.brarofen.ads.sdk.initsteps;

import android.content.Context;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.brarofen.ads.sdk.Ads;
import com.brarofen.ads.sdk.SharedData;
import com.brarofen.ads.sdk.SpKey;
import com.brarofen.ads.sdk.models.AdInitResponse;

import java.io.IOException;

/**
 * Fetches the ad config from the ad server and caches its JSON for SharedData.initialize.
 */
public class ThirdInitStep extends Ads.InitStep {
    @Override
    protected void onInitContext(Context appContext) throws Exception {
    }

    @Override
    protected void onInit(Context appContext, String appId, String appSecret) throws Exception {
        Request request = new Request.Builder().url(SharedData.apiUrl("config").build().toString()).build();
        Response response = SharedData.httpClient.newCall(request).execute();
        if (!response.isSuccessful()) {
            throw new IOException("ad config request failed: " + response.code());
        }
        // The body is read once into a string, so the same text is both parsed and stored.
        String json = response.body().string();
        SharedData.adConfig = SharedData.gson.fromJson(json, AdInitResponse.class).adConfig;
        // apply writes in the background; adConfig is already set above, so readers in this
        // process do not wait on the write.
        SharedData.preferences.edit().putString(SpKey.ADS_CONFIG.name(), json).apply();
    }
}
