/*
 * An ImageView that asks AdPreloader for the tag's banner ads as soon as it is constructed. Once
 * they are kept, it loads the first ad's image into itself and becomes clickable. With an empty
 * list it stays blank and has no click handler.
 */
package com.brarofen.ads.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brarofen.ads.sdk.Ads;
import com.brarofen.ads.sdk.SharedData;
import com.brarofen.ads.sdk.models.Ad;
import com.brarofen.ads.sdk.utils.AdPreloader;

import java.util.List;

/**
 * Shows the image of the tag's first banner ad; touching it opens the ad's detail.
 */
public class BannerView extends ImageView {

    public BannerView(Context context, final String tag) {
        super(context);
        // Lets the view keep the image's aspect ratio when the layout fixes only one side.
        setAdjustViewBounds(true);
        AdPreloader.whenKept(Ads.AdFormat.banner, tag, new Runnable() {
            @Override
            public void run() {
                List<Ad> ads = AdPreloader.getAds(Ads.AdFormat.banner, tag);
                // An empty page leaves the view blank.
                if (!ads.isEmpty()) {
                    show(ads.get(0));
                }
            }
        });
    }

    private void show(final Ad ad) {
        SharedData.picasso.load(ad.image).into(this);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                // When the view was built on a context that is not an Activity, such as the
                // application, null is passed.
                Ads.showAppDetail(context instanceof Activity ? (Activity) context : null, ad);
            }
        });
    }
}
