// Stand-in for Material's ExpandableBehavior (its state field and its state-change hook are
// private/protected in the served Material 1.4.0): a behavior that keeps its expanded state (a) and
// applies a change of it to the child (w).
package expand;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ExpandableBehavior extends CoordinatorLayout.Behavior<View> {
    /** The state the behavior last applied. */
    public int a;

    /** Applies the dependency's expanded state to the child. */
    public abstract boolean w(View dependency, View child, boolean expanded, boolean animated);
}
