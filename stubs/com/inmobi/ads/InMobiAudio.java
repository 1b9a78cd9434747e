// Stand-in for the InMobi SDK's InMobiAudio (not served here): an audio ad. dispatch.TaskRunner kind 20 runs
// its deferred stop; offline nothing plays, so the stop only clears the playing mark.
package com.inmobi.ads;

public class InMobiAudio {
    public boolean playing;

    public static void a(InMobiAudio audio) {
        audio.playing = false;
    }
}
