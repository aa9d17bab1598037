/*
 * Keeps a static reference to the Activity the app last registered, and reads application
 * meta-data values as strings.
 */
package kengsdk.dorletor.general;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class RUtils {
    /**
     * Null until setContext is first called, and replaced but never cleared, so it may point at an
     * Activity that has already finished.
     */
    private static Activity currentActivity;

    /** The app gives its current Activity here when that Activity starts. */
    public static void setContext(Activity activity) {
        currentActivity = activity;
    }

    /** The app's current Activity. */
    public static Context getContext() {
        return currentActivity;
    }

    /** The application's manifest meta-data value of key as a string, or null where it has none. */
    public static String getMetaDataKey(Context context, String key) {
        try {
            // Without GET_META_DATA, the returned metaData is null.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // toString lets non-string values come back as text; for example, a manifest value of
            // 123, read as an integer, gives "123".
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
