package text.appearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import fonts.AdConfig2;

/**
 * Applies each loaded font to the paint before forwarding, so the delegate sees the paint already
 * updated.
 */
public final class PaintingFontCallback extends AdConfig2 {
    public final TextAppearance appearance;
    public final AdConfig2 delegate;
    public final Context context;
    public final TextPaint paint;

    public PaintingFontCallback(TextAppearance appearance, Context context, TextPaint paint, AdConfig2 delegate) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onRetrievalFailed(int reason) {
        delegate.onRetrievalFailed(reason);
    }

    @Override
    public final void onFontLoaded(Typeface font, boolean fromMemoryCache) {
        appearance.applyFontToPaint(context, paint, font);
        delegate.onFontLoaded(font, fromMemoryCache);
    }
}
