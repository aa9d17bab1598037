/*
 * Fills the detail layout from the Ad in the intent's "ad" extra. Text fields come straight from
 * the model, images load through the shared Picasso, and each screenshot URL gets an ImageView
 * created at run time.
 */
package com.brarofen.ads.sdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarofen.ads.sdk.R;
import com.brarofen.ads.sdk.SharedData;
import com.brarofen.ads.sdk.models.Ad;

/**
 * Shows one ad (extra "ad"): icon, title, sub title, description, size, install count, the
 * editor's comment where there is one, and the screenshots.
 */
public class AppDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wdj_ad_app_detail);
        // A missing extra gives null, and the next line throws; the screens in this document open
        // this activity through Ads.showAppDetail.
        Ad ad = (Ad) getIntent().getSerializableExtra("ad");
        SharedData.picasso.load(ad.icon).into((ImageView) findViewById(R.id.wdj_ad_icon));
        setText(R.id.wdj_ad_title, ad.title);
        setText(R.id.wdj_ad_sub_title, ad.subTitle);
        setText(R.id.wdj_ad_description, ad.description);
        // formatFileSize picks the unit by size, so a few million bytes show in MB instead of as a
        // raw byte count.
        setText(R.id.wdj_ad_size, Formatter.formatFileSize(this, ad.size));
        setText(R.id.wdj_ad_install_count, Long.toString(ad.installCount));
        setText(R.id.wdj_ad_editor_comment, ad.editorComment);
        // The text is set first, and the whole container is hidden when the comment is null or
        // empty, so no blank labelled box shows.
        if (TextUtils.isEmpty(ad.editorComment)) {
            findViewById(R.id.wdj_ad_editor_comment_container).setVisibility(View.GONE);
        }
        // Null screenshots leave the container empty; otherwise each URL gets its own ImageView of
        // the fixed dimension size, in list order.
        if (ad.screenshots != null) {
            LinearLayout container = (LinearLayout) findViewById(R.id.wdj_ad_screen_shot_container);
            int width = getResources().getDimensionPixelSize(R.dimen.app_detail_screenshot_width);
            int height = getResources().getDimensionPixelSize(R.dimen.app_detail_screenshot_height);
            for (String url : ad.screenshots) {
                ImageView shot = new ImageView(this);
                container.addView(shot, new LinearLayout.LayoutParams(width, height));
                SharedData.picasso.load(url).into(shot);
            }
        }
    }

    /**
     * The id must name a TextView in the layout, or the cast throws.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
