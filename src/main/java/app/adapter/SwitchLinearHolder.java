package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import proto.ProtoBuilder;

/**
 * Holds a ProtoBuilder and uses its root view as the item view.
 */
public final class SwitchLinearHolder extends RecyclerView.ViewHolder {

    public final ProtoBuilder source;

    public SwitchLinearHolder(ProtoBuilder source) {
        // root must be a LinearLayout whatever kind is, or the cast throws.
        super(
            source.kind == 9 ? (LinearLayout) source.root :
                (LinearLayout) source.root
        );
        this.source = source;
    }
}
