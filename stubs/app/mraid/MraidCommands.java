// Stand-in for an ad SDK's MRAID command list (renamed; no published name): the commands MRAID 2
// defines.
package app.mraid;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class MraidCommands {
    public static final Set<String> supported = new HashSet<>(Arrays.asList(
            "close", "expand", "open", "playVideo", "resize", "setOrientationProperties",
            "setResizeProperties", "storePicture", "createCalendarEvent", "useCustomClose", "unload"));

    private MraidCommands() {
    }
}
