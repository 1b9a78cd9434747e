// Stand-in for the Vungle SDK's AdConfig (not served here): the size an ad is asked for.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        VUNGLE_DEFAULT, BANNER, BANNER_SHORT, BANNER_LEADERBOARD, VUNGLE_MREC;

        /** Only the three banner sizes make a banner; the default and MREC sizes do not. */
        public static boolean isBannerAdSize(AdSize size) {
            return size == BANNER || size == BANNER_SHORT || size == BANNER_LEADERBOARD;
        }
    }

    AdSize adSize = AdSize.VUNGLE_DEFAULT;

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }
}
