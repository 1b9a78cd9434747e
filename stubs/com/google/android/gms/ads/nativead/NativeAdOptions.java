// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (not served here).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    /**
     * This builder has no setters, unlike the SDK's builder, which has setVideoOptions, for
     * example.
     */
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
