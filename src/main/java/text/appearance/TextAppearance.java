/*
 * Reads a text appearance style into fields once, then settles a Typeface and paints it onto a
 * TextPaint. The typeface is resolved in tiers: the font resource, then the fontFamily name, then
 * the typeface index, each recreated with textStyle. fontLoaded marks the typeface as settled;
 * once it is true, loadFont and loadFontAsync return it without loading again. When no cached font
 * exists, applyFont paints a fallback at once and repaints when the asynchronous load ends.
 */
package text.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import checks.TypefaceUtils;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearance {
    /**
     * Set once any load attempt settles, successful or not, and never reset, so this instance does
     * not retry a failed load.
     */
    public boolean fontLoaded = false;
    /**
     * Pixels from getDimension; 0 when the style sets no size.
     */
    public float textSize;
    public final ColorStateList textColor;
    public final int textStyle;
    public final int typefaceIndex;

    public final int fontResId;
    public Typeface typeface;
    public final String fontFamily;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearance(Context context, int id) {
        // Every read must happen before recycle().
        TypedArray attrs = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        this.textSize = attrs.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, attrs, R.styleable.TextAppearance_android_textColor);
        MaterialResources.getColorStateList(context, attrs, R.styleable.TextAppearance_android_textColorHint);
        MaterialResources.getColorStateList(context, attrs, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = attrs.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        // The default of 1 makes a style without android:typeface fall back to sans-serif.
        this.typefaceIndex = attrs.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // The app's fontFamily wins over android:fontFamily when present, and both the resource
        // id and the family name come from the chosen index.
        int fontFamilyIndex = attrs.hasValue(R.styleable.TextAppearance_fontFamily) ? R.styleable.TextAppearance_fontFamily : R.styleable.TextAppearance_android_fontFamily;
        this.fontResId = attrs.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = attrs.getString(fontFamilyIndex);
        attrs.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = MaterialResources.getColorStateList(context, attrs, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = attrs.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = attrs.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = attrs.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        attrs.recycle();
        // A second styleable supplies letter spacing; hasLetterSpacing records whether the style
        // set it, because 0 is also a valid spacing.
        TypedArray spacingAttrs = context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
        this.hasLetterSpacing = spacingAttrs.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
        this.letterSpacing = spacingAttrs.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0.0f);
        spacingAttrs.recycle();
    }

    /**
     * Fills a null typeface in two steps, the fontFamily name and then the index-chosen system
     * family, both with textStyle; an already set typeface is kept.
     */
    public final void ensureTypeface() {
        if (this.typeface == null) {
            if (this.fontFamily != null) {
                this.typeface = Typeface.create(this.fontFamily, this.textStyle);
            }
        }
        if (this.typeface == null) {
            switch (this.typefaceIndex) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            // Example: typefaceIndex 2 with textStyle BOLD gives a bold serif.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    /**
     * Synchronous path: returns a settled typeface at once; otherwise tries the font resource on
     * this thread unless the context is restricted, ignores missing or unsupported fonts, and
     * fills any gap through ensureTypeface.
     */
    public final Typeface loadFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        } else {
            if (!context.isRestricted()) {
                try {
                    this.typeface = ResourcesCompat.getFont(context, this.fontResId, new TypedValue(), 0, null);
                    if (this.typeface != null) {
                        this.typeface = Typeface.create(this.typeface, this.textStyle);
                    }
                } catch (UnsupportedOperationException ignored) {
                    // No op
                } catch (Resources.NotFoundException ignored) {
                    // No op
                } catch (Exception ex) {
                    Log.d("TextAppearance", "Error loading font " + this.fontFamily, ex);
                }
            }

            this.ensureTypeface();
            // Set even when the resource failed, so later calls return the ensureTypeface
            // fallback.
            this.fontLoaded = true;
            return this.typeface;
        }
    }

    /**
     * Gives the callback the font immediately when already settled; otherwise via
     * FontRetrievalCallback, or onRetrievalFailed with FAIL_REASON_FONT_NOT_FOUND or
     * FAIL_REASON_FONT_LOAD_ERROR.
     */
    public final void loadFontAsync(Context context, TextAppearanceFontCallback callback) {
        // Either branch leaves typeface non-null before anything is reported; a cached resource
        // also sets fontLoaded, which leads to the immediate callback below.
        if (this.hasFontResource(context)) {
            this.loadFont(context);
        } else {
            this.ensureTypeface();
        }

        // With no resource id there is nothing to fetch, so the fallback counts as final and is
        // reported with fromMemoryCache true.
        if (fontResId == 0) {
            fontLoaded = true;
        }

        if (fontLoaded) {
            callback.onFontRetrieved(typeface, true);
        } else {
            try {
                ResourcesCompat.FontCallback retrieval = new FontRetrievalCallback(this, callback);
                if (context.isRestricted()) {
                    // Restricted contexts cannot load resource fonts, so the failure is reported
                    // through the same callback object.
                    retrieval.callbackFailAsync(FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
                } else {
                    ResourcesCompat.getFont(context, fontResId, new TypedValue(), 0, retrieval);
                }
            } catch (Resources.NotFoundException e) {
                // Exceptions from starting the load settle the state here, so the caller still
                // hears a failure and later calls stop trying.
                fontLoaded = true;
                callback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
            } catch (Exception ex) {
                Log.d("TextAppearance", "Error loading font " + fontFamily, ex);
                fontLoaded = true;
                callback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
            }
        }
    }

    /**
     * True only when a non-zero font resource is already in ResourcesCompat's cache for an
     * unrestricted context; it never starts a load.
     */
    public final boolean hasFontResource(Context context) {
        Typeface typeface = null;
        if (fontResId != 0) {
            if (!context.isRestricted()) {
                typeface = ResourcesCompat.getCachedFont(context, fontResId);
            }
        }
        return typeface != null;
    }

    public final void applyToPaint(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        applyFont(context, paint, callback);
        // Colors follow the paint's drawableState and fall back to each list's default; a missing
        // textColor paints opaque black, and a missing shadowColor gives 0, a fully transparent
        // shadow.
        int color = textColor != null ? textColor.getColorForState(paint.drawableState, textColor.getDefaultColor()) : 0xFF000000;
        paint.setColor(color);
        int shadowColor = this.shadowColor != null ? this.shadowColor.getColorForState(paint.drawableState, this.shadowColor.getDefaultColor()) : 0;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public final void applyFont(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        // A cached font reaches the paint at once; otherwise the paint gets the fallback now, and
        // PaintingFontCallback repaints it before the caller's callback runs.
        if (this.hasFontResource(context)) {
            this.applyFontToPaint(context, paint, this.loadFont(context));
        } else {
            this.ensureTypeface();
            this.applyFontToPaint(context, paint, this.typeface);
            TextAppearanceFontCallback delegateFont = new PaintingFontCallback(this, context, paint, callback);
            this.loadFontAsync(context, delegateFont);
        }
    }

    public final void applyFontToPaint(Context context, TextPaint paint, Typeface font) {
        // When adjustForConfiguration returns null, the given font is used unchanged.
        Typeface newFont = TypefaceUtils.adjustForConfiguration(context.getResources().getConfiguration(), font);
        if (newFont != null) {
            font = newFont;
        }

        paint.setTypeface(font);
        // Style bits requested but missing from the font are faked: textStyle BOLD_ITALIC (3) on a
        // bold font (style 1) leaves 3 & ~1 = 2, so there is no fake bold but a -0.25 skew for
        // italic.
        int style = this.textStyle & ~font.getStyle();
        paint.setFakeBoldText((style & Typeface.BOLD) != 0);
        paint.setTextSkewX((style & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        paint.setTextSize(this.textSize);

        if (this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
