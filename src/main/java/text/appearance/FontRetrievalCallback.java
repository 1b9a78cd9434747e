/*
 * Bridges ResourcesCompat's asynchronous font loading back to a TextAppearance and its
 * TextAppearanceFontCallback. It marks the appearance loaded on both success and failure, so later
 * loads return the settled typeface instead of fetching again.
 */
package text.appearance;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontRetrievalCallback extends ResourcesCompat.FontCallback {
    public final TextAppearanceFontCallback callback;
    public final TextAppearance parent;

    public FontRetrievalCallback(TextAppearance textAppearance, TextAppearanceFontCallback callback) {
        this.parent = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.parent.fontLoaded = true;
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.parent;
        // The raw font is recreated with the appearance's textStyle before it is stored, and false
        // reports it to the callback as freshly fetched rather than cached.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        this.parent.fontLoaded = true;
        this.callback.onFontRetrieved(this.parent.typeface, false);
    }
}
