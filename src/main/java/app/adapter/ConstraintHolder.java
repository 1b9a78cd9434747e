package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.c0_2;

/**
 * The item view is the binding's `c` field, which must be a ConstraintLayout.
 */
public final class ConstraintHolder extends RecyclerView.ViewHolder {

    public final c0_2 source;

    public ConstraintHolder(c0_2 source) {
        // A view of another type throws ClassCastException here.
        super((ConstraintLayout) source.c);
        this.source = source;
    }
}
