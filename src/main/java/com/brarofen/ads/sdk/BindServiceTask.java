/*
 * Binds the application context to AppDownloadService with BIND_AUTO_CREATE and logs whether the
 * bind was accepted. SharedData.init posts it to the main thread.
 */
package com.brarofen.ads.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.brarofen.ads.sdk.download.AppDownloadService;

final class BindServiceTask implements Runnable {
    @Override
    public void run() {
        Intent intent = new Intent(SharedData.context, AppDownloadService.class);
        Log.d("SharedData", "bind result : " + SharedData.context.bindService(intent, new DownloadServiceConnection(this), Context.BIND_AUTO_CREATE));
    }
}
