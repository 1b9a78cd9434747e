/*
 * Wraps another TextAppearanceFontCallback so that an asynchronously retrieved font is first
 * painted onto a stored TextPaint, with the appearance's size, style and spacing. Only then is the
 * font forwarded to the wrapped callback.
 */
package text.appearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintingFontCallback extends TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final TextAppearanceFontCallback delegate;
    public final Context context;
    public final TextPaint paint;

    public PaintingFontCallback(TextAppearance appearance, Context context, TextPaint paint, TextAppearanceFontCallback delegate) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // On failure the paint keeps the fallback typeface that applyFont already set, and only
        // the delegate is told.
        delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface font, boolean fromMemoryCache) {
        appearance.applyFontToPaint(context, paint, font);
        delegate.onFontRetrieved(font, fromMemoryCache);
    }
}
