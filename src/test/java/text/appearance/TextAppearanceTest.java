/*
 * Loads Material's Headline1 text appearance and checks that TextAppearance reads its size, family
 * and letter spacing. It then checks that applyToPaint copies these onto a TextPaint and reports
 * the typeface through the callback.
 */
package text.appearance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceFontCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    /**
     * This is a field rather than a local because the anonymous callback assigns to it, and Java
     * lets inner classes capture only effectively final locals.
     */
    private Typeface delivered;

    @Test
    public void readsTheStyleAndPaintsWithIt() {
        Context context = RuntimeEnvironment.getApplication();
        // The style's size is in sp, so 96 sp is expected in pixels as 96 times the scaled
        // density.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        TextAppearance appearance = new TextAppearance(context, R.style.TextAppearance_MaterialComponents_Headline1);
        assertEquals(96 * density, appearance.textSize, 0.01f);
        assertEquals("sans-serif-light", appearance.fontFamily);
        assertTrue(appearance.hasLetterSpacing);
        assertEquals(-0.015625f, appearance.letterSpacing, 1e-6f);

        TextPaint paint = new TextPaint();
        appearance.applyToPaint(context, paint, new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface, boolean fromMemoryCache) {
                delivered = typeface;
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
            }
        });
        // The paint takes the pixel size already resolved on the appearance, and the letter
        // spacing unchanged.
        assertEquals(96 * density, paint.getTextSize(), 0.01f);
        assertEquals(-0.015625f, paint.getLetterSpacing(), 1e-6f);
        // No font resource: the family's typeface is settled at once and handed on.
        assertNotNull(delivered);
        // One instance is held by the appearance, passed to the callback and set on the paint.
        assertSame(appearance.typeface, delivered);
        assertSame(delivered, paint.getTypeface());
    }
}
