/*
 * View holder for a row built from LayoutItemFileBinding. The binding's a is passed up as the item
 * view, and source keeps the whole binding so the adapter can fill the row's views.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an existing view binding; the item view is the binding's `a` field, which must be a
 * LinearLayout.
 */
public final class AudioDocumentHolder extends RecyclerView.ViewHolder {

    public final com.veldaren.vault.hide.photo.video.databinding.LayoutItemFileBinding source;

    public AudioDocumentHolder(com.veldaren.vault.hide.photo.video.databinding.LayoutItemFileBinding source) {
        super(source.a);
        this.source = source;
    }
}
