/*
 * Holds a LayoutItemFileBinding the same way as AudioDocumentHolder: a becomes the item view, and
 * source keeps the binding for the adapter to fill.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Same shape as AudioDocumentHolder; the item view is `a`, which must be a LinearLayout.
 */
public final class FileHolder extends RecyclerView.ViewHolder {

    public final com.veldaren.vault.hide.photo.video.databinding.LayoutItemFileBinding source;

    public FileHolder(com.veldaren.vault.hide.photo.video.databinding.LayoutItemFileBinding source) {
        super(source.a);
        this.source = source;
    }
}
