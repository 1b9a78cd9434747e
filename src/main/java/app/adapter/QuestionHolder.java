/*
 * Wraps a question row's generated binding as a RecyclerView item and keeps it in source for the
 * code that fills the row.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item view is the binding's root, which must be a TextView.
 */
public final class QuestionHolder extends RecyclerView.ViewHolder {

    public final com.veldaren.vault.hide.photo.video.databinding.ItemQuestDecoveryBinding source;

    public QuestionHolder(com.veldaren.vault.hide.photo.video.databinding.ItemQuestDecoveryBinding source) {
        super(source.getRoot());
        this.source = source;
    }
}
