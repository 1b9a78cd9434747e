// Stand-in for a renamed Facebook SDK internal (the profile manager; no published name; the Facebook
// SDK is not served here): j() the instance, w() sets the current profile. Offline it is kept in
// memory only.
package com.facebook;

public final class c0_2 {
    private static c0_2 instance;

    public b0_2 currentProfile;

    private c0_2() {
    }

    public static synchronized c0_2 j() {
        if (instance == null) {
            instance = new c0_2();
        }
        return instance;
    }

    public void w(b0_2 profile, boolean writeToCache) {
        currentProfile = profile;
    }
}
