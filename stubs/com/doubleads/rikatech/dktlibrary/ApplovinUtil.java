// Stand-in for the dktlibrary ad wrapper's ApplovinUtil (not served here), under the member names
// the tree uses: c ads enabled, b the AppLovin SDK instance (never initialised here, so null),
// d an ad was clicked, a(Context) the network is connected.
package com.doubleads.rikatech.dktlibrary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ApplovinUtil {
    public static boolean c = true;
    public static Object b;
    public static boolean d;

    private ApplovinUtil() {
    }

    public static boolean a(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
