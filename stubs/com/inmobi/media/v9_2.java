// Stand-in for a renamed InMobi SDK internal (no published name): an ad's video view. Told that playback
// completed (app.ui.handlers.MediaCompletionListener), it marks itself completed.
package com.inmobi.media;

import android.media.MediaPlayer;

public class v9_2 {
    public boolean completed;

    public static void a(v9_2 view, MediaPlayer player) {
        view.completed = true;
    }
}
