// Stand-in for AndroidX Fragment's transition helper under a shortened name (its view-visibility
// setter is package-private in the served fragment 1.3.6).
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class n1_2 {
    /** The transition implementation in use (read by app.dispatch2.ActionRunnable kind 6); none here. */
    public static Object a;

    /** Gives every view in the list the visibility (View.VISIBLE, INVISIBLE or GONE). */
    public static void a(int visibility, ArrayList<?> views) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
