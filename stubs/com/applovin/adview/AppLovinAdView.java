// Stand-in for the AppLovin SDK's AppLovinAdView (not served here): a banner view; offline it stays empty.
package com.applovin.adview;

import android.content.Context;
import android.widget.RelativeLayout;

public class AppLovinAdView extends RelativeLayout {
    public AppLovinAdView(Context context) {
        super(context);
    }
}
