/*
 * Holds a process-wide cache of ads keyed "format/tag", which keep fills from load's asynchronous
 * OkHttp callback. Screens call whenKept, which either runs their work at once or registers a
 * one-shot bus subscriber and triggers Ads.preLoad. After a page is kept and its images are
 * prefetched, the subscriber matches the posted preloader by format and tag and moves the screen's
 * work to the main handler. Every read and write of the cache holds the cache's own lock.
 */
package com.brarofen.ads.sdk.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.otto.Subscribe;
import com.brarofen.ads.sdk.Ads;
import com.brarofen.ads.sdk.SharedData;
import com.brarofen.ads.sdk.models.Ad;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads a page of a tag's ads from the ad server and keeps them per format and tag for the
 * screens. Once a page is kept, the preloader itself is posted on SharedData.bus, so that a screen
 * which opened before its ads arrived can show them.
 */
public class AdPreloader {

    /**
     * Keys look like "banner/banner_main". keep stores a new list each time and never edits a
     * stored one, so a list returned by getAds does not change under its reader.
     */
    private static final Map<String, List<Ad>> kept = new HashMap<String, List<Ad>>();

    public final Ads.AdFormat format;

    public final String tag;

    /**
     * Optional; null leaves the category parameter out of the request.
     */
    final String category;

    public AdPreloader(Ads.AdFormat format, String tag, String category) {
        this.format = format;
        this.tag = tag;
        this.category = category;
    }

    /**
     * The kept ads of the format and tag, or null while no page of them has arrived.
     */
    public static List<Ad> getAds(Ads.AdFormat format, String tag) {
        synchronized (kept) {
            // A null tag gives the key "format/null", which is still its own entry.
            return kept.get(format + "/" + tag);
        }
    }

    /**
     * Runs onKept on the main thread once ads of the format and tag are kept: at once where they
     * are, else when the page that Ads.preLoad asks for arrives on SharedData.bus.
     */
    public static void whenKept(final Ads.AdFormat format, final String tag, final Runnable onKept) {
        // This path runs onKept on the caller's thread, not through mainHandler, so a caller on
        // the main thread gets it before whenKept returns.
        if (getAds(format, tag) != null) {
            onKept.run();
            return;
        }
        // A new anonymous subscriber for each call; Otto finds onAdsKept by its @Subscribe
        // annotation and its parameter type.
        SharedData.bus.register(new Object() {
            // Stops a second matching post that arrives before unregister from running onKept
            // again; the method is synchronized, so two threads cannot both see false.
            private boolean done;

            @Subscribe
            public synchronized void onAdsKept(AdPreloader loaded) {
                // The format is an enum, so identity is enough; TextUtils.equals also matches two
                // null tags.
                if (!done && loaded.format == format && TextUtils.equals(loaded.tag, tag)) {
                    done = true;
                    // Unregistered inside the handler, so each subscriber fires once and does not
                    // keep its Runnable afterwards.
                    SharedData.bus.unregister(this);
                    // The post arrives on OkHttp's callback thread, so the screen's work moves to
                    // the main thread here.
                    SharedData.mainHandler.post(onKept);
                }
            }
        });
        // Called on every miss, even when another waiter for the same format and tag already
        // exists; all waiters fire on the first matching post.
        Ads.preLoad(tag, format);
    }

    /**
     * Requests count ads from position start on. The request runs on the http client's executor,
     * so this may be called on the main thread.
     */
    public void load(final int start, int count) {
        // For example, format banner, tag banner_main, start 0 and count 5 add
        // format=banner&tag=banner_main&start=0&count=5 to the ads endpoint.
        Uri.Builder url = SharedData.apiUrl("ads")
            .appendQueryParameter("format", format.name())
            .appendQueryParameter("tag", tag)
            .appendQueryParameter("start", Integer.toString(start))
            .appendQueryParameter("count", Integer.toString(count));
        if (category != null) {
            url.appendQueryParameter("category", category);
        }
        // enqueue returns at once, and the callback runs on OkHttp's dispatcher thread.
        SharedData.httpClient.newCall(new Request.Builder().url(url.build().toString()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Nothing is kept or posted, so whenKept subscribers for this format and tag stay
                // registered until a later load succeeds.
                Log.e("AdPreloader", "load " + format + " " + tag + " failed", e);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // An unread OkHttp body holds its connection, so it is closed before
                    // reporting.
                    response.body().close();
                    // An error status goes through the same onFailure, so it is only logged.
                    onFailure(response.request(), new IOException("http " + response.code()));
                    return;
                }
                // Gson reads the JSON array straight from the response stream.
                Ad[] page = SharedData.gson.fromJson(response.body().charStream(), Ad[].class);
                // Kept before the post, so subscribers that call getAds find the page.
                keep(start, page);
                for (Ad ad : page) {
                    // fetch warms Picasso's cache without waiting, so the screens' later loads of
                    // these URLs can come from the cache.
                    if (ad.icon != null) SharedData.picasso.load(ad.icon).fetch();
                    if (ad.image != null) SharedData.picasso.load(ad.image).fetch();
                }
                // Posted from the callback thread; receivers must move to the main thread
                // themselves, as whenKept does.
                SharedData.bus.post(AdPreloader.this);
            }
        });
    }

    /**
     * The page takes the place of whatever was kept from start on; the ads before start stay.
     */
    void keep(int start, Ad[] page) {
        synchronized (kept) {
            // getAds takes the same lock again, which Java's reentrant monitors allow.
            List<Ad> ads = getAds(format, tag);
            List<Ad> merged = new ArrayList<Ad>();
            if (ads != null) {
                // For example, with 10 ads kept, start 4 and a page of 3 give the first 4 old ads
                // followed by the 3 new ones, 7 in all. With start 20 and 10 kept, all 10 stay and
                // the page is appended.
                merged.addAll(ads.subList(0, Math.min(start, ads.size())));
            }
            merged.addAll(Arrays.asList(page));
            // A fresh list is stored, so lists handed out earlier keep their old content.
            kept.put(format + "/" + tag, merged);
        }
    }
}
