package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Makes the view visible when a showing animation starts, or invisible when a hiding one ends.
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean show;
    public final View view;

    public VisibilityAnimatorListener(boolean show, View view) {
        this.show = show;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.show) {
            // Set at start so the view shows for the whole animation.
            this.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.show) {
            // INVISIBLE keeps the layout space; applied only after hiding finishes.
            this.view.setVisibility(View.INVISIBLE);
        }
    }
}
