/*
 * Creates one DownloadManager binder in onCreate and returns that same binder from every onBind.
 * The static field points at the last instance created and stays null until the service has been
 * created.
 */
package com.brarofen.ads.sdk.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.brarofen.ads.sdk.IAppDownloadManager;

/**
 * Hosts the download manager. Its binder is the manager, and the manager is also kept in a static
 * field so that callers in this process can reach it without a connection.
 */
public class AppDownloadService extends Service {

    public static IAppDownloadManager downloadManager;

    public static class DownloadManager extends IAppDownloadManager.Stub {
        /**
         * Holds the last id that a binder client passed through setAppId.
         */
        public String appId;

        @Override
        public void setAppId(String appId) {
            this.appId = appId;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = new DownloadManager();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Android creates a service before binding it, so the manager is already set here.
        return downloadManager.asBinder();
    }
}
