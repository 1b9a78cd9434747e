// Stand-in for Material's CollapsingTextHelper (its typeface setter that reports a change is
// private in the served Material 1.4.0): keeps the typeface and redraws its view.
package title;

import android.graphics.Typeface;
import android.view.View;

public final class TitleTextHelper {
    public final View view;
    public Typeface typeface;

    public TitleTextHelper(View view) {
        this.view = view;
    }

    /** True when the typeface changed. */
    public boolean setTypeface(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    /**
     * Requests layout and a redraw in this stub, where CollapsingTextHelper recomputes the text's
     * offsets.
     */
    public void recalculate(boolean force) {
        if (force || view.getHeight() > 0 && view.getWidth() > 0) {
            view.requestLayout();
            view.invalidate();
        }
    }
}
