/*
 * Applies a retrieved font to the TitleTextHelper held in the owner's b field, and uses the
 * typeface given at construction when retrieval fails. Once cancelled is true, both callbacks do
 * nothing. The helper is only recalculated when setTypeface reports a change.
 */
package text.appearance;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

import title.TitleTextHelper;

public final class CancelableFontCallback extends TextAppearanceFontCallback {
    public boolean cancelled;
    public final com.google.ads.mediation.applovin.b_2 owner;
    public final Typeface typeface;

    public CancelableFontCallback(com.google.ads.mediation.applovin.b_2 owner, Typeface typeface) {
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            TitleTextHelper helper = (TitleTextHelper) this.owner.b;
            // On failure the fallback typeface passes through the same setTypeface and recalculate
            // path as a retrieved font.
            if (helper.setTypeface(this.typeface)) {
                helper.recalculate(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface font, boolean fromMemoryCache) {
        if (!this.cancelled) {
            TitleTextHelper helper = (TitleTextHelper) this.owner.b;
            if (helper.setTypeface(font)) {
                helper.recalculate(false);
            }
        }
    }
}
