package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldaren.vault.hide.photo.video.databinding.LayoutItemImageBinding;

/**
 * The item view is the binding's root, a ConstraintLayout.
 */
public final class ConstraintHolder extends RecyclerView.ViewHolder {

    public final LayoutItemImageBinding source;

    public ConstraintHolder(LayoutItemImageBinding source) {
        super(source.getRoot());
        this.source = source;
    }
}
