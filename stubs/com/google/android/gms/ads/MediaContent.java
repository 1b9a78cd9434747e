// Stand-in for the Google Mobile Ads SDK's MediaContent (not served here).
package com.google.android.gms.ads;

/**
 * This has only getVideoController; the SDK's interface has more, such as getAspectRatio.
 */
public interface MediaContent {
    VideoController getVideoController();
}
