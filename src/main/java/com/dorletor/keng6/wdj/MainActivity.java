/*
 * Builds its whole UI in code. A text line collects the words of one shared AdListener, three
 * buttons call show on adapters made here, and two more buttons open the SDK's app wall and add
 * its banner view.
 */
package com.dorletor.keng6.wdj;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarofen.ads.sdk.Ads;
import com.dorletor.ad.libadpingcoo.PingCooVideo;
import com.dorletor.ad.libadwandoujia.LibAdWandoujia;
import com.dorletor.libaddianview.SDKAd;

import kengsdk.dorletor.ad.Ad;
import kengsdk.dorletor.ad.AdListener;
import kengsdk.dorletor.general.RUtils;

/**
 * The launcher. It stands in for the game that hosts the ads: it sets the three ad adapters going,
 * shows what their listener hears, and has a button for each ad.
 */
public class MainActivity extends Activity {
    /**
     * Tags passed to the SDK, which sends them in its ad requests and uses them as keys into the
     * config's ad lists.
     */
    static final String APP_WALL_TAG = "app_wall";
    static final String BANNER_TAG = "banner_main";

    private LinearLayout layout;
    TextView heard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here on, RUtils.getContext answers with this Activity.
        RUtils.setContext(this);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        heard = new TextView(this);
        heard.setText("Ads heard:");
        layout.addView(heard);
        // The same listener goes to all three adapters, so the text line cannot tell which ad a
        // word came from.
        AdListener listener = new AdListener() {
            @Override
            public void onReady() {
                say("ready");
            }

            @Override
            public void onReward() {
                say("reward");
            }

            @Override
            public void onError() {
                say("error");
            }
        };
        // The Ad constructor posts each adapter's onInit to the main looper, so all three
        // initialise once onCreate has returned, before any button can be pressed.
        addShowButton("Interstitial", new LibAdWandoujia(this, listener));
        addShowButton("PingCoo video", new PingCooVideo(this, listener));
        addShowButton("DianView video", new SDKAd(this, listener));
        addButton("App wall", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ads.showAppWall(MainActivity.this, APP_WALL_TAG);
            }
        });
        addButton("Banner", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled after one press, so the layout gets at most one banner view.
                v.setEnabled(false);
                // Added below the buttons; the view stays blank until its ads are kept.
                layout.addView(Ads.createBannerView(MainActivity.this, BANNER_TAG));
            }
        });
        setContentView(layout);
    }

    /** The listener may hear on any thread. */
    private void say(final String what) {
        // From the UI thread, runOnUiThread runs the append at once; from any other thread, it
        // posts the append.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                heard.append(" " + what);
            }
        });
    }

    private void addShowButton(String label, final Ad ad) {
        addButton(label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean from show is ignored; outcomes reach the text line only through the
                // listener.
                ad.show();
            }
        });
    }

    private void addButton(String label, View.OnClickListener onClick) {
        // Buttons stack under the text line in the order they are created.
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(onClick);
        layout.addView(button);
    }
}
