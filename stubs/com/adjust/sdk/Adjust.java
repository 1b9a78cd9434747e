// Stand-in for the Adjust SDK's entry point (not served here): sessions and ad revenue are recorded
// nowhere and nothing is sent.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    /**
     * Adjust.onCreate starts the SDK with this config; this empty body starts nothing.
     */
    public static void onCreate(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackAdRevenue(AdjustAdRevenue revenue) {
    }
}
