// Stand-in for Material's SwipeDismissBehavior (its drag helper is package-private in the served
// Material 1.4.0): the drag helper (a) that settles a swiped view.
package behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewDragHelper a;
}
