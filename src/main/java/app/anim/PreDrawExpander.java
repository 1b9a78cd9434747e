/*
 * Defers applying an expandable widget's state until just before the anchor view's next draw, and
 * applies it then only if the behavior's state field a still equals the value captured when this
 * listener was built.
 */
package app.anim;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.expandable.ExpandableWidget;

import expand.ExpandableBehavior;

public final class PreDrawExpander implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expectedState;
    public final ExpandableWidget expandingView;

    public PreDrawExpander(ExpandableBehavior behavior, View anchorView, int expectedState, ExpandableWidget expandingView) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expectedState = expectedState;
        this.expandingView = expandingView;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregistering before anything else makes the listener one-shot, so later frames never
        // apply the state again.
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Only applies the state once, if the behavior is still in the state it was scheduled for
        if (this.behavior.a == this.expectedState) {
            this.behavior.w((View) this.expandingView, this.anchorView, ((FloatingActionButton) this.expandingView).isExpanded(), false);
        }
        // Returning false cancels the current drawing pass, whether or not the state was applied.
        return false;
    }
}
