// Stand-in for the settling tracker of Material's SideSheetBehavior (Material 1.8+; the served 1.4.0
// has none): while a settle is pending it keeps moving the sheet toward targetState.
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleTracker {
    public final SideSheetBehavior<? extends View> behavior;
    public final View sheet;
    public int targetState;
    public boolean settlePending;
    public Runnable settleRunnable;

    public SettleTracker(SideSheetBehavior<? extends View> behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    /** Aims at the state and, unless a frame is already queued, settles on the next one. */
    public void settleTo(int state) {
        targetState = state;
        // Posts nothing while settleRunnable is null, unlike Material, whose settling tracker
        // always holds a runnable to post.
        if (!settlePending && settleRunnable != null) {
            sheet.postOnAnimation(settleRunnable);
            settlePending = true;
        }
    }
}
