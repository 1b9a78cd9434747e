// Stand-in for AndroidX Fragment's FragmentTransitionImpl (renamed; its helpers are package-private
// in the served fragment 1.3.6): j() gives a view's bounds on screen.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public class u1_2 {
    public static void j(Rect outRect, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        outRect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
