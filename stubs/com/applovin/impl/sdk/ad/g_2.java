// Stand-in for an R8-merged listener filed under AppLovin's package (renamed; no published name; the
// AppLovin SDK is not served here), which app.dispatch2.TaskRunnable kind 14 sets as an AdMob
// interstitial's paid-event listener: each paid event goes to the device log; the kind picks the
// listener.
package com.applovin.impl.sdk.ad;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class g_2 implements OnPaidEventListener {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        Log.d("PaidEvent", "interstitial: " + value);
    }
}
