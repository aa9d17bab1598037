/*
 * Builds the app wall for a tag. The title comes from the tag's AdList in the config, and the rows
 * are added only once AdPreloader has kept appwall ads for the tag, which may need a network load
 * first. Each row is inflated from the item layout and opens the detail screen through
 * Ads.showAppDetail.
 */
package com.brarofen.ads.sdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarofen.ads.sdk.Ads;
import com.brarofen.ads.sdk.R;
import com.brarofen.ads.sdk.SharedData;
import com.brarofen.ads.sdk.models.Ad;
import com.brarofen.ads.sdk.models.AdList;
import com.brarofen.ads.sdk.utils.AdPreloader;

/**
 * Lists the app-wall ads of the tag (extra "tag") under the name of the category they come from,
 * a row each; a row opens the ad's detail.
 */
public class AppWallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wdj_ad_app_wall);
        final String tag = getIntent().getStringExtra("tag");
        // adConfig must already be set, or this line throws; a tag the config lacks only gives
        // null. The title is the display name of the first category in the map's order, else the
        // tag itself; for example, categories {games: "Games"} give "Games".
        AdList adl = SharedData.adConfig.adlistConfig.get(tag);
        ((TextView) findViewById(R.id.wdj_ad_title)).setText(adl == null || adl.categories.isEmpty() ? tag : adl.categories.values().iterator().next());
        // whenKept runs the block at once when ads are already kept, else later on the main
        // thread, so rows are only added on the UI thread.
        AdPreloader.whenKept(Ads.AdFormat.appwall, tag, new Runnable() {
            @Override
            public void run() {
                LinearLayout root = (LinearLayout) findViewById(R.id.wdj_ads_activity_root);
                // Not null here, because whenKept runs the block only after a page is kept for
                // this format and tag.
                for (Ad ad : AdPreloader.getAds(Ads.AdFormat.appwall, tag)) {
                    root.addView(createRow(root, ad));
                }
            }
        });
    }

    private View createRow(LinearLayout root, final Ad ad) {
        // Passing root with attachToRoot false gives the row LinearLayout params without adding
        // it; the caller adds it.
        View row = getLayoutInflater().inflate(R.layout.wdj_ad_app_wall_item, root, false);
        SharedData.picasso.load(ad.icon).into((ImageView) row.findViewById(R.id.wdj_ad_icon));
        ((TextView) row.findViewById(R.id.wdj_ad_title)).setText(ad.title);
        ((TextView) row.findViewById(R.id.wdj_ad_sub_title)).setText(ad.subTitle);
        // Each row captures its own ad, so a row opens the detail of that ad.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ads.showAppDetail(AppWallActivity.this, ad);
            }
        });
        return row;
    }
}
