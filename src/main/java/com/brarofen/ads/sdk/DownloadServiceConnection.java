/*
 * Publishes the bound download service as SharedData.downloadManager when it connects and clears
 * the field when it disconnects. SharedData.init polls that field to learn that the bind has
 * finished.
 */
package com.brarofen.ads.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class DownloadServiceConnection implements ServiceConnection {
    final BindServiceTask task;

    DownloadServiceConnection(BindServiceTask task) {
        this.task = task;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        SharedData.downloadManager = IAppDownloadManager.Stub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        SharedData.downloadManager = null;
    }
}
