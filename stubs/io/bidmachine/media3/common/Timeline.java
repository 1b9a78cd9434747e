// Stand-in for the media3 copy inside the BidMachine SDK (not served here): Timeline with its Window and
// Period, each restored from a Bundle (the counts and durations it was saved with).
package io.bidmachine.media3.common;

import android.os.Bundle;

public class Timeline implements Bundleable {
    public final int windowCount;

    public Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public static Timeline a(Bundle bundle) {
        // Keeps only the count; media3 rebuilds every window and period from the bundle.
        return new Timeline(bundle.getInt("windowCount"));
    }

    public static class Window implements Bundleable {
        public final long durationUs;

        public Window(long durationUs) {
            this.durationUs = durationUs;
        }

        public static Window a(Bundle bundle) {
            return new Window(bundle.getLong("durationUs"));
        }
    }

    public static class Period implements Bundleable {
        public final long durationUs;

        public Period(long durationUs) {
            this.durationUs = durationUs;
        }

        public static Period a(Bundle bundle) {
            return new Period(bundle.getLong("durationUs"));
        }
    }
}
