// Stand-in for Material's clear-text end-icon delegate (package-private in the served 1.4.0): shows
// or hides the clear icon.
package textinput;

import android.view.View;

public final class ClearTextDelegate {
    public final View endIcon;

    public ClearTextDelegate(View endIcon) {
        this.endIcon = endIcon;
    }

    public void animateIcon(boolean show) {
        // Sets alpha at once, where Material animates the icon in or out.
        endIcon.setAlpha(show ? 1f : 0f);
        endIcon.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
