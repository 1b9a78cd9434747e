package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.veldaren.vault.hide.photo.video.databinding.LayoutItemFolderBinding;

/**
 * Holds a folder row's binding and uses its root view as the item view.
 */
public final class SwitchLinearHolder extends RecyclerView.ViewHolder {

    public final LayoutItemFolderBinding source;

    public SwitchLinearHolder(LayoutItemFolderBinding source) {
        super(source.getRoot());
        this.source = source;
    }
}
