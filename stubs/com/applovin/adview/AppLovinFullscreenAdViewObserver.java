// Stand-in for the AppLovin SDK's AppLovinFullscreenAdViewObserver (not served here): watches a full-screen
// ad view's host; here it only remembers the container it was attached to.
package com.applovin.adview;

import android.view.ViewGroup;

public class AppLovinFullscreenAdViewObserver {
    public ViewGroup container;
}
