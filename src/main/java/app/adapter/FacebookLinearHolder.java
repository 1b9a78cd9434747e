package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item view is the binding's `b` field, which must be a LinearLayout.
 */
public final class FacebookLinearHolder extends RecyclerView.ViewHolder {

    public final com.facebook.e_2 source;

    public FacebookLinearHolder(com.facebook.e_2 source) {
        super((LinearLayout) source.b);
        this.source = source;
    }
}
