/*
 * Wraps a language row's generated binding as a RecyclerView item, keeping it in source so code
 * binding the row can set its views directly.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item view is the binding's root, which must be a LinearLayout.
 */
public final class LanguageHolder extends RecyclerView.ViewHolder {

    public final com.veldaren.vault.hide.photo.video.databinding.LayoutItemLanguageBinding source;

    public LanguageHolder(com.veldaren.vault.hide.photo.video.databinding.LayoutItemLanguageBinding source) {
        super(source.getRoot());
        this.source = source;
    }
}
