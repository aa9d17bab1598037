/*
 * Keeps the SDK's process-wide state in static fields. initialize fills in the context,
 * preferences, main-thread handler, image loader, history database, stored ad config and the
 * device params sent with API calls. init then stores the app id and secret, adds an HTTP cache
 * and waits for the download service to bind. initialize must run before init, since init uses the
 * context and the handler that initialize sets. The HTTP client, Gson and the event bus that
 * Ads.bus exposes are shared from here, and apiUrl combines serverUrl, appId and commonParams into
 * request addresses.
 */
package com.brarofen.ads.sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.gson.Gson;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.brarofen.ads.sdk.download.AppDownloadService;
import com.brarofen.ads.sdk.legacy.util.ApkMd5Util;
import com.brarofen.ads.sdk.legacy.util.DeviceInfoUtil;
import com.brarofen.ads.sdk.legacy.util.UDIDUtil;
import com.brarofen.ads.sdk.models.AdConfig;
import com.brarofen.ads.sdk.models.AdInitResponse;

import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.FROYO)
public class SharedData {

    public static String appId;

    public static String appSecret;

    /**
     * initialize sets this once, to the application context; later calls keep the first value.
     */
    public static Context context;

    public static SharedPreferences preferences;

    public static Handler mainHandler;

    public static Picasso picasso;

    /**
     * Set either by DownloadServiceConnection or, in init, copied from
     * AppDownloadService.downloadManager. It becomes null again when the service disconnects.
     */
    public static IAppDownloadManager downloadManager;

    /**
     * Stays null until initialize finds a stored config in preferences.
     */
    public static AdConfig adConfig;

    public static HistoryDbHelper historyDb;

    /**
     * Address of the ad server. Tests and the start point it at the stand-in on this machine.
     */
    public static String serverUrl = "http://localhost:8080/";

    public static File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

    /**
     * ThreadEnforcer.ANY lets events be posted and handled on any thread.
     */
    public static final Bus bus = new Bus(ThreadEnforcer.ANY, "wdj_ads_bus");

    public static final Gson gson = new Gson();

    /**
     * At most three threads run HTTP calls at once, and further calls wait in the unbounded queue.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    public static final OkHttpClient httpClient = new OkHttpClient();

    public static final Map<String, String> commonParams = new HashMap<String, String>();

    public static final Map<String, String> extraParams = new HashMap<String, String>();

    /**
     * Computed once, when the class loads, so every request in a process shares the same value.
     */
    public static final String sessionId = "ads_" + System.currentTimeMillis();

    static {
        // These settings also reach every later clone of httpClient, such as the image loader's
        // client, which then overrides only the timeouts.
        httpClient.setCookieHandler(CookieHandler.getDefault());
        httpClient.setFollowRedirects(true);
        httpClient.setFollowSslRedirects(true);
        httpClient.setDispatcher(new Dispatcher(executor));
        httpClient.setConnectTimeout(10, TimeUnit.SECONDS);
        httpClient.setReadTimeout(10, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(10, TimeUnit.SECONDS);
    }

    /**
     * Requires initialize first, because it reads SharedData.context and mainHandler. The cache is
     * 10 MiB, that is 10,485,760 bytes. If the cache fails with an IOException, the error is
     * logged and init goes on without a cache.
     */
    public static synchronized void init(Context context, String appId, String appSecret) throws Exception {
        SharedData.appId = appId;
        SharedData.appSecret = appSecret;
        try {
            httpClient.setCache(new Cache(new File(SharedData.context.getExternalCacheDir(), "wdj_http"), 10 * 1024 * 1024));
        } catch (IOException e) {
            Log.e("SharedData", "set cache failed", e);
        }
        // The bind is posted to the main thread, where the connection callback also arrives.
        // Calling init on the main thread therefore holds the bind back until the wait below is
        // over.
        mainHandler.post(new BindServiceTask());
        // wait up to 5 seconds for the download service to become available
        long expires = SystemClock.uptimeMillis() + 5 * 1000;
        // Polls every 500 ms for up to 5 seconds, which is about ten checks. Either source being
        // set ends the wait early.
        while (downloadManager == null && AppDownloadService.downloadManager == null && SystemClock.uptimeMillis() < expires) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
        }
        // The manager from the bound connection is preferred. The service's static field is the
        // fallback, and an exception is thrown only when neither is set.
        if (downloadManager == null) {
            if (AppDownloadService.downloadManager == null) {
                throw new Exception("bind download service failed");
            } else {
                downloadManager = AppDownloadService.downloadManager;
            }
        }
        downloadManager.setAppId(appId);
    }

    /**
     * The ad server's address of path, with the app id and the common params in its query.
     */
    public static Uri.Builder apiUrl(String path) {
        // The path is appended as one encoded segment. The common params follow app_id in HashMap
        // iteration order, so their order is not fixed.
        Uri.Builder url = Uri.parse(serverUrl).buildUpon().appendPath(path).appendQueryParameter("app_id", appId);
        for (Map.Entry<String, String> param : commonParams.entrySet()) {
            url.appendQueryParameter(param.getKey(), param.getValue());
        }
        return url;
    }

    /**
     * Each field is filled only while it is still null, so repeated calls keep the first values
     * and cost little. The device params are gathered only while commonParams is empty.
     */
    public static synchronized void initialize(Context context) {
        if (SharedData.context == null) {
            SharedData.context = context.getApplicationContext();
        }
        if (SharedData.preferences == null) {
            SharedData.preferences = context.getSharedPreferences("wdj_ads_sdk", Context.MODE_PRIVATE);
        }
        if (SharedData.mainHandler == null) {
            SharedData.mainHandler = new Handler(Looper.getMainLooper());
        }
        if (SharedData.picasso == null) {
            // The image loader uses a copy of the shared client with 3-second timeouts instead of
            // 10.
            OkHttpClient httpClient = SharedData.httpClient.clone();
            httpClient.setConnectTimeout(3, TimeUnit.SECONDS);
            httpClient.setReadTimeout(3, TimeUnit.SECONDS);
            httpClient.setWriteTimeout(3, TimeUnit.SECONDS);
            picasso = new Picasso.Builder(SharedData.context).downloader(new OkHttpDownloader(httpClient)).build();
        }
        if (SharedData.historyDb == null) {
            SharedData.historyDb = new HistoryDbHelper(SharedData.context, "wdj.db", 1);
        }
        // The config is stored as AdInitResponse JSON under the name of SpKey.ADS_CONFIG. An empty
        // or missing string leaves adConfig null.
        if (SharedData.adConfig == null) {
            String adsConfigString = SharedData.preferences.getString(SpKey.ADS_CONFIG.name(), null);
            if (!TextUtils.isEmpty(adsConfigString)) {
                AdInitResponse config = SharedData.gson.fromJson(adsConfigString, AdInitResponse.class);
                SharedData.adConfig = config.adConfig;
            }
        }
        if (SharedData.commonParams.isEmpty()) {
            commonParams.put("adsdk_version", "1.6.9");
            commonParams.put("imei", DeviceInfoUtil.getImei(SharedData.context));
            commonParams.put("mac", DeviceInfoUtil.getMac(SharedData.context));
            commonParams.put("udid", UDIDUtil.getUDID(SharedData.context));
            commonParams.put("media_pn", SharedData.context.getPackageName());
            commonParams.put("media_md5", ApkMd5Util.getMd5(SharedData.context));
            commonParams.put("brand", Build.BRAND);
            commonParams.put("rom", Build.DISPLAY);
            commonParams.put("android_version", Build.VERSION.SDK);
            commonParams.put("android_version_name", Build.VERSION.RELEASE);
            // "1" when /system/bin/su exists as a regular file, otherwise "0".
            commonParams.put("root", new File("/system/bin/su").isFile() ? "1" : "0");

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                commonParams.put("sdcard", "1");
                StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                // The first factor's long cast makes the multiply a long one, to avoid int overflow.
                // Example: 4,000,000 blocks × 4096 bytes = 16,384,000,000, which is past the int range.
                commonParams.put("sdcard_space", Long.toString((long) stat.getBlockCount() * stat.getBlockSize()));
                commonParams.put("sdcard_free_space", Long.toString((long) stat.getAvailableBlocks() * stat.getBlockSize()));
                commonParams.put("storage_path", "1");
            } else {
                commonParams.put("sdcard", "0");
                commonParams.put("storage_path", "0");
            }

            // Total and free bytes of the data partition go under the ram_space keys, with the
            // same long multiply used for the sdcard values.
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            commonParams.put("ram_space", Long.toString((long) stat.getBlockCount() * stat.getBlockSize()));
            commonParams.put("ram_free_space", Long.toString((long) stat.getAvailableBlocks() * stat.getBlockSize()));

            DisplayMetrics dm = SharedData.context.getResources().getDisplayMetrics();
            // Formatted as width*height in ASCII digits, for example "1080*1920".
            commonParams.put("resolution", String.format(Locale.US, "%d*%d", dm.widthPixels, dm.heightPixels));
            Log.d("SharedData", SharedData.gson.toJson(SharedData.commonParams));
        }
    }

}
