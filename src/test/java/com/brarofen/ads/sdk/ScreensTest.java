/*
 * Drives the SDK's screens under Robolectric against the served ad data. Each test runs init, then
 * asks Ads to preload or to show an interstitial, app wall, detail page or banner. Starting a
 * screen only records an intent, so startedScreen reads the next started intent and builds that
 * activity. idleUntil then waits for background loads to reach the views before the asserts. Bid
 * ids, titles and counts are those of the served data.
 */
package com.brarofen.ads.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarofen.ads.sdk.activities.AppDetailActivity;
import com.brarofen.ads.sdk.activities.AppWallActivity;
import com.brarofen.ads.sdk.activities.InterstitialActivity;
import com.brarofen.ads.sdk.models.Ad;
import com.brarofen.ads.sdk.utils.AdPreloader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AdsTestBase {
    private Activity host;

    @Before
    public void initAgainstTheStandIn() throws Exception {
        init();
        // A plain Activity hosts the calls that take a current activity; calls given null start
        // their screen from the application instead.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The wait relies on getAds giving null until a load for that format and tag has finished. The
     * list returned may be empty.
     */
    private static List<Ad> preLoad(String tag, Ads.AdFormat format, int maxCount) throws Exception {
        Ads.preLoad(tag, format, maxCount);
        idleUntil(() -> AdPreloader.getAds(format, tag) != null);
        return AdPreloader.getAds(format, tag);
    }

    private static List<Integer> bidIds(List<Ad> ads) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Ad ad : ads) {
            ids.add(ad.bidId);
        }
        return ids;
    }

    /** Builds the screen that the last start from current (or the application) asked for. */
    private <T extends Activity> T startedScreen(Activity current, Class<T> type) {
        // Robolectric only records starts, so the intent is taken from the shadow of whichever
        // context started it, and the screen is built here by hand.
        Intent intent = current == null ? shadowOf(app).getNextStartedActivity() : shadowOf(current).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // A start from the application rather than an activity must carry FLAG_ACTIVITY_NEW_TASK,
        // as Android requires outside an activity.
        if (current == null) {
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void preLoadKeepsAtMostMaxCountOfTheTagsAds() throws Exception {
        // maxCount 2 keeps only the first two app_wall bids. With 10, the interstitial tag yields
        // its two ads. An unknown tag gives an empty list, not null.
        assertEquals(List.of(301, 302), bidIds(preLoad("app_wall", Ads.AdFormat.appwall, 2)));
        assertEquals(List.of(101, 102), bidIds(preLoad("interstitial_main", Ads.AdFormat.interstitial, 10)));
        assertTrue(preLoad("no_such_tag", Ads.AdFormat.appwall, 10).isEmpty());
    }

    @Test
    public void aPageReplacesTheKeptAdsFromItsStartOn() throws Exception {
        // Loads are (start, count). (0,2) keeps 301 and 302. (2,2) appends 303, the only one left,
        // giving three. (1,1) keeps 301 and replaces everything from position 1 on with 302, so
        // the list shrinks to two.
        AdPreloader preloader = new AdPreloader(Ads.AdFormat.appwall, "app_wall", "games");
        preloader.load(0, 2);
        idleUntil(() -> AdPreloader.getAds(Ads.AdFormat.appwall, "app_wall") != null);
        preloader.load(2, 2);
        // The wait is on size because the list is already non-null from the first page.
        idleUntil(() -> AdPreloader.getAds(Ads.AdFormat.appwall, "app_wall").size() == 3);
        assertEquals(List.of(301, 302, 303), bidIds(AdPreloader.getAds(Ads.AdFormat.appwall, "app_wall")));
        preloader.load(1, 1);
        idleUntil(() -> AdPreloader.getAds(Ads.AdFormat.appwall, "app_wall").size() == 2);
        assertEquals(List.of(301, 302), bidIds(AdPreloader.getAds(Ads.AdFormat.appwall, "app_wall")));
    }

    private InterstitialActivity showInterstitial(Activity current) throws Exception {
        Ads.showInterstitial(current, "interstitial_main");
        InterstitialActivity screen = startedScreen(current, InterstitialActivity.class);
        // Stops once the screen has either finished itself or made its banner or non-banner layout
        // visible, that is, once it has chosen an ad or none.
        idleUntil(() -> screen.isFinishing()
            || screen.findViewById(R.id.wdj_ad_interstitial_banner).getVisibility() == View.VISIBLE
            || screen.findViewById(R.id.wdj_ad_interstitial_non_banner).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void theInterstitialShowsTheTagsAdAndClosesOrOpensItsDetail() throws Exception {
        InterstitialActivity screen = showInterstitial(host);
        assertEquals(View.GONE, screen.findViewById(R.id.wdj_ad_interstitial_non_banner).getVisibility());
        ImageView image = screen.findViewById(R.id.wdj_ad_interstitial_banner_img);
        idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());

        screen.findViewById(R.id.wdj_ad_interstitial_banner).performClick();
        AppDetailActivity detail = startedScreen(screen, AppDetailActivity.class);
        assertEquals("Star Farm", ((TextView) detail.findViewById(R.id.wdj_ad_title)).getText().toString());

        screen.findViewById(R.id.wdj_ad_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theInterstitialCountsShowsAndSkipsABidAtItsCap() throws Exception {
        // The stand-in caps a bid at two shows an hour: bid 101 twice, then bid 102, then none.
        for (int show = 0; show < 2; show++) {
            // Passing null starts from the application, so startedScreen also checks for
            // FLAG_ACTIVITY_NEW_TASK.
            assertEquals(View.VISIBLE, showInterstitial(null).findViewById(R.id.wdj_ad_interstitial_banner).getVisibility());
        }
        for (int show = 0; show < 2; show++) {
            // Bid 102 is expected in the non-banner layout, titled Rock Climber. When both bids
            // are at their cap, the fifth start finishes at once.
            InterstitialActivity screen = showInterstitial(null);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.wdj_ad_interstitial_non_banner).getVisibility());
            assertEquals("Rock Climber", ((TextView) screen.findViewById(R.id.wdj_ad_title)).getText().toString());
        }
        assertTrue(showInterstitial(null).isFinishing());
    }

    @Test
    public void theAppWallListsTheTagsAdsAndARowOpensItsDetail() throws Exception {
        Ads.showAppWall(host, "app_wall");
        AppWallActivity wall = startedScreen(host, AppWallActivity.class);
        ViewGroup root = wall.findViewById(R.id.wdj_ads_activity_root);
        // The category's title and its under line come before the rows.
        idleUntil(() -> root.getChildCount() == 5);
        assertEquals("Games", ((TextView) root.getChildAt(0)).getText().toString());
        // The five children are the title, its under line and three rows, so child 3 is the second
        // ad's row.
        assertEquals("Sky Pets", ((TextView) root.getChildAt(3).findViewById(R.id.wdj_ad_title)).getText().toString());

        root.getChildAt(3).performClick();
        AppDetailActivity detail = startedScreen(wall, AppDetailActivity.class);
        assertEquals("Casual", ((TextView) detail.findViewById(R.id.wdj_ad_sub_title)).getText().toString());
    }

    @Test
    public void theDetailShowsTheAdsFields() throws Exception {
        List<Ad> ads = preLoad("interstitial_main", Ads.AdFormat.interstitial, 10);
        Ads.showAppDetail(null, ads.get(0));
        AppDetailActivity detail = startedScreen(null, AppDetailActivity.class);
        assertEquals("Grow crops under the stars.", ((TextView) detail.findViewById(R.id.wdj_ad_description)).getText().toString());
        // The expected size comes from Formatter.formatFileSize of the raw byte count 12582912, so
        // it follows the device's locale and units.
        assertEquals(Formatter.formatFileSize(app, 12582912), ((TextView) detail.findViewById(R.id.wdj_ad_size)).getText().toString());
        // The install count is expected as the bare number, without grouping.
        assertEquals("120000", ((TextView) detail.findViewById(R.id.wdj_ad_install_count)).getText().toString());
        assertEquals("A calm farm game.", ((TextView) detail.findViewById(R.id.wdj_ad_editor_comment)).getText().toString());
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.wdj_ad_screen_shot_container)).getChildCount());

        // An ad without an editor's comment hides its container.
        Ads.showAppDetail(null, ads.get(1));
        detail = startedScreen(null, AppDetailActivity.class);
        assertEquals(View.GONE, detail.findViewById(R.id.wdj_ad_editor_comment_container).getVisibility());
    }

    @Test
    public void theBannerShowsTheTagsImageAndOpensItsDetail() throws Exception {
        // createBannerView returns the ImageView at once; its image arrives later, hence the wait
        // for a drawable.
        ImageView banner = (ImageView) Ads.createBannerView(host, "banner_main");
        idleUntil(() -> banner.getDrawable() != null);
        assertNotNull(banner.getDrawable());

        banner.performClick();
        AppDetailActivity detail = startedScreen(host, AppDetailActivity.class);
        assertEquals("Word Hunt", ((TextView) detail.findViewById(R.id.wdj_ad_title)).getText().toString());
    }
}
