package text.appearance;

import android.graphics.Typeface;

import fonts.AdConfig2;

import resources.FontLoadCallback;

public final class FontRetrievalCallback extends FontLoadCallback {
    public final AdConfig2 callback;
    public final TextAppearance parent;

    public FontRetrievalCallback(TextAppearance textAppearance, AdConfig2 callback) {
        this.parent = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Marked loaded before notifying, so a callback that asks again gets the settled typeface
        // instead of starting another load.
        this.parent.fontLoaded = true;
        this.callback.onRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.parent;
        // The appearance's style is applied before the font is passed on; fromMemoryCache is false
        // because this arrived by retrieval.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        this.parent.fontLoaded = true;
        this.callback.onFontLoaded(this.parent.typeface, false);
    }
}
