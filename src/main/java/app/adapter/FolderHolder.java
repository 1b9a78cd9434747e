/*
 * Ties a folder row's generated view binding to a RecyclerView item, and keeps it public in source
 * so code that binds the row reaches its views without looking them up.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.veldaren.vault.hide.photo.video.databinding.LayoutItemFolderBinding;

/**
 * Holds a folder row's binding and uses its root view as the item view.
 */
public final class FolderHolder extends RecyclerView.ViewHolder {

    public final LayoutItemFolderBinding source;

    public FolderHolder(LayoutItemFolderBinding source) {
        super(source.getRoot());
        this.source = source;
    }
}
