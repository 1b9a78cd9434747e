// Stand-in for the dktlibrary ad wrapper's AppOpenManager (not served here), under the member names
// the tree uses: d() the instance, h initialised, i app-open on resume allowed, static o an
// app-open ad on screen, m a load running, k the cover dialog, b the loaded ad, g its load time,
// a(Class)/b(Class) turn the app-open ad off/on again for an activity, c(Boolean) fetches the next ad.
// This app never initialises it (h stays false), so it shows nothing on its own.
package com.doubleads.rikatech.dktlibrary;

import android.app.Dialog;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashSet;
import java.util.Set;

public final class AppOpenManager {
    private static AppOpenManager instance;

    public static boolean o;

    public boolean h;
    public boolean i = true;
    public boolean m;
    public Dialog k;
    public AppOpenAd b;
    public long g;

    private final Set<Class<?>> disabledActivities = new HashSet<>();

    private AppOpenManager() {
    }

    public static synchronized AppOpenManager d() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** No app-open ad when the app comes back to this activity. */
    public void a(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    /** The app-open ad is allowed again for this activity. */
    public void b(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }

    /** Whether the app-open ad is off for this activity (what a resume consults). */
    public boolean isDisabled(Class<?> activityClass) {
        return disabledActivities.contains(activityClass);
    }

    /** Fetches the next app-open ad; uninitialised (h false, no ad unit given) there is none to fetch. */
    public void c(boolean splash) {
    }
}
