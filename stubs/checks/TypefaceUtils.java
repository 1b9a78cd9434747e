// Stand-in for Material's TypefaceUtils font-weight adjustment (newer than the served Material
// 1.4.0): applies the configuration's fontWeightAdjustment (API 31+) to a typeface.
package checks;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceUtils {
    /** The adjusted typeface, or null when the configuration asks for no adjustment. */
    public static Typeface adjustForConfiguration(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31
                && configuration.fontWeightAdjustment != Integer.MAX_VALUE
                && configuration.fontWeightAdjustment != 0
                && typeface != null) {
            int weight = Math.min(Math.max(typeface.getWeight() + configuration.fontWeightAdjustment, 1), 1000);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
