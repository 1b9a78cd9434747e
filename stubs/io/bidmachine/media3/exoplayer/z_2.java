// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK (no published name): a player
// event for one listener (app.dispatch.CaseDispatcher kind 13); no player runs offline, so it does nothing.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.Player;

public class z_2 {
    public static void c(Player.Listener listener) {
    }
}
