package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an existing view binding; the item view is the binding's `a` field, which must be a
 * LinearLayout.
 */
public final class AudioDocumentHolder extends RecyclerView.ViewHolder {

    public final com.veldaren.vault.hide.photo.video.databinding.LayoutItemFileBinding source;

    public AudioDocumentHolder(com.veldaren.vault.hide.photo.video.databinding.LayoutItemFileBinding source) {
        // A non-LinearLayout here throws ClassCastException before the holder exists.
        super((LinearLayout) source.a);
        this.source = source;
    }
}
