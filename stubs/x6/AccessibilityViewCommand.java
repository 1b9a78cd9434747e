// Stand-in for AndroidX core's AccessibilityViewCommand as ViewPager2 uses it (renamed): performs the
// page action on the view.
package x6;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean onPageChanged(View view);
}
