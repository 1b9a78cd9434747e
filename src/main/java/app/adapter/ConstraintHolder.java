/*
 * Wraps a generated item-image layout binding as a RecyclerView view holder and keeps the binding
 * reachable through source.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.veldaren.vault.hide.photo.video.databinding.LayoutItemImageBinding;

public final class ConstraintHolder extends RecyclerView.ViewHolder {

    public final LayoutItemImageBinding source;

    public ConstraintHolder(LayoutItemImageBinding source) {
        super(source.c);
        this.source = source;
    }
}
