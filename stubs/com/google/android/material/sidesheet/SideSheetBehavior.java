// Stand-in for Material's SideSheetBehavior (Material 1.8+; the served 1.4.0 has none), with the
// shortened member names the tree uses: i the drag helper, h the state, x(int) sets the state.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewDragHelper i;
    public int h;

    /**
     * This only records the state; Material's behaviour would also move the sheet.
     */
    public void x(int state) {
        h = state;
    }
}
