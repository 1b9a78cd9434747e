// Stand-in for the media3 copy inside the BidMachine SDK (not served here): Tracks and its Group, restored
// from a Bundle.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class Tracks implements Bundleable {
    public final int groupCount;

    public Tracks(int groupCount) {
        this.groupCount = groupCount;
    }

    public static Tracks a(Bundle bundle) {
        // Keeps only the count; media3 restores the groups themselves.
        return new Tracks(bundle.getInt("groupCount"));
    }

    public static class Group implements Bundleable {
        public final boolean selected;

        public Group(boolean selected) {
            this.selected = selected;
        }

        public static Group a(Bundle bundle) {
            return new Group(bundle.getBoolean("selected"));
        }
    }
}
