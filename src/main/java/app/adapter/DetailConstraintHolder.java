package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.c0_2;

/**
 * The item view is the binding's `c` field, which must be a ConstraintLayout.
 */
public final class DetailConstraintHolder extends RecyclerView.ViewHolder {

    public final c0_2 source;

    public DetailConstraintHolder(c0_2 source) {
        // The cast fails fast if `c` holds another view type.
        super((ConstraintLayout) source.c);
        this.source = source;
    }
}
