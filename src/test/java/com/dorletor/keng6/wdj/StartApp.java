/*
 * Runs the launcher until MainActivityTest counts its adapters as initialised. It then walks the
 * content view and prints each text, so the screen can be read in the console.
 */
package com.dorletor.keng6.wdj;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brarofen.ads.sdk.AdsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app, as the README says: the ad server stand-in on this machine (AdsTestBase), then
 * the launcher under Robolectric, doing only Android's part, and prints what its screen shows.
 * Not a test: it asserts nothing, and the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AdsTestBase {

    @Test
    public void start() throws Exception {
        registerDownloadService(app);
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> MainActivityTest.adaptersInitialised(launcher));
        System.out.println("== The launcher's screen");
        print(launcher.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Button is checked before TextView because Button extends TextView; in the other order,
        // buttons would print without their brackets. Views of other kinds that have no children
        // print nothing.
        if (view instanceof Button) {
            System.out.println("[ " + ((Button) view).getText() + " ]");
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
