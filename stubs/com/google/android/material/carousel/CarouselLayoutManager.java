// Stand-in for Material's CarouselLayoutManager (Material 1.8+; the served 1.4.0 has none), with
// the shortened member name the tree uses: p0() lays the items out again.
package com.google.android.material.carousel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * There is no onLayoutChildren override, so unlike Material's carousel, no items are laid out.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void p0() {
        requestLayout();
    }
}
