// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK's player UI (no published name):
// a settings list in the player controls; a tapped row (app.adapter.DispatchClickListener) becomes the
// selected one.
package io.bidmachine.media3.ui;

import android.view.View;

public class n_2 {
    public int selectedIndex = -1;

    public static void a(n_2 list, int position, View row) {
        list.selectedIndex = position;
    }
}
