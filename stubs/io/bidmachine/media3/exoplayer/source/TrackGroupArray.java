// Stand-in for the media3 copy inside the BidMachine SDK (not served here): TrackGroupArray, restored from a
// Bundle (its track groups' ids).
package io.bidmachine.media3.exoplayer.source;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class TrackGroupArray implements Bundleable {
    public final List<TrackGroup> groups;

    public TrackGroupArray(List<TrackGroup> groups) {
        this.groups = groups;
    }

    /**
     * Groups are rebuilt from id strings alone; media3 restores each group from its own Bundle,
     * formats included.
     */
    public static TrackGroupArray a(Bundle bundle) {
        List<TrackGroup> groups = new ArrayList<>();
        ArrayList<String> ids = bundle.getStringArrayList("ids");
        if (ids != null) {
            for (String id : ids) {
                groups.add(new TrackGroup(id));
            }
        }
        return new TrackGroupArray(groups);
    }
}
