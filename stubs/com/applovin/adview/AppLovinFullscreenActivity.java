// Stand-in for the AppLovin SDK's AppLovinFullscreenActivity (not served here): the screen a full-screen ad shows in.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    /** Deferred close (dispatch.TaskRunner kind 2): the ad's screen finishes. */
    public static void a(AppLovinFullscreenActivity activity) {
        activity.finish();
    }
}
