/*
 * Shows one interstitial for a tag. The close button is wired at once, and the choice of ad waits
 * on AdPreloader. Each candidate is checked against the frequency cap in SharedData.historyDb, and
 * the show is recorded there before the views are filled.
 */
package com.brarofen.ads.sdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarofen.ads.sdk.Ads;
import com.brarofen.ads.sdk.R;
import com.brarofen.ads.sdk.SharedData;
import com.brarofen.ads.sdk.models.Ad;
import com.brarofen.ads.sdk.utils.AdPreloader;

/**
 * Shows the first kept interstitial ad of the tag (extra "tag") that the frequency cap allows, and
 * counts the show. With no ad left under the cap it finishes at once.
 */
public class InterstitialActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wdj_ad_interstitial);
        // Wired before any ad is known, so the user can leave while the ads are still loading.
        findViewById(R.id.wdj_ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final String tag = getIntent().getStringExtra("tag");
        AdPreloader.whenKept(Ads.AdFormat.interstitial, tag, new Runnable() {
            @Override
            public void run() {
                // The ads may arrive after the screen was closed; then nothing is recorded or
                // shown.
                if (isFinishing()) return;
                // Ads are tried in page order, and the first one whose bidId the cap allows wins.
                for (Ad ad : AdPreloader.getAds(Ads.AdFormat.interstitial, tag)) {
                    if (SharedData.historyDb.canShow(ad.bidId)) {
                        // The show is recorded before the images load, so it counts toward the cap
                        // even when they fail.
                        SharedData.historyDb.recordShow(ad.bidId);
                        show(ad);
                        return;
                    }
                }
                // Reached when the kept list is empty or every ad is at its cap.
                finish();
            }
        });
    }

    /**
     * An ad with an image shows in the banner form, one without in the other form.
     */
    private void show(final Ad ad) {
        // Only a null image selects the non-banner form.
        boolean banner = ad.image != null;
        View form = findViewById(banner ? R.id.wdj_ad_interstitial_banner : R.id.wdj_ad_interstitial_non_banner);
        form.setVisibility(View.VISIBLE);
        // The whole visible form opens the detail screen; the close button keeps its own listener.
        form.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ads.showAppDetail(InterstitialActivity.this, ad);
            }
        });
        // The close button takes the drawable that matches the chosen form.
        findViewById(R.id.wdj_ad_close).setBackgroundResource(banner ? R.drawable.interstitial_close_banner : R.drawable.interstitial_close_non_banner);
        if (banner) {
            SharedData.picasso.load(ad.image).into((ImageView) findViewById(R.id.wdj_ad_interstitial_banner_img));
        } else {
            SharedData.picasso.load(ad.icon).into((ImageView) findViewById(R.id.wdj_ad_icon));
            ((TextView) findViewById(R.id.wdj_ad_title)).setText(ad.title);
            ((TextView) findViewById(R.id.wdj_ad_description)).setText(ad.description);
        }
    }
}
