package app.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item view is the binding's `c` field, which must be a TextView.
 */
public final class TextPagerHolder extends RecyclerView.ViewHolder {

    public final androidx.viewpager.widget.a_2 source;

    public TextPagerHolder(androidx.viewpager.widget.a_2 source) {
        super((TextView) source.c);
        this.source = source;
    }
}
