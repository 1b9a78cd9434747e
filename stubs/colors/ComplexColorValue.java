// Stand-in for AndroidX ComplexColorCompat (its constructors are package-private in the served core
// 1.6.0): a plain color, a gradient shader, or a color-state list.
package colors;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.ResourcesCompat;

public final class ComplexColorValue {
    public final int color;
    public final Shader shader;
    public final ColorStateList colorStateList;

    public ComplexColorValue(int color, Shader shader, ColorStateList colorStateList) {
        this.color = color;
        this.shader = shader;
        this.colorStateList = colorStateList;
    }

    /** Reads a <gradient> or <selector> resource; null when it is neither. */
    public static ComplexColorValue inflate(Resources resources, int id, Resources.Theme theme) {
        ComplexColorCompat complexColor = ComplexColorCompat.inflate(resources, id, theme);
        if (complexColor == null) {
            return null;
        }
        ColorStateList states = complexColor.isGradient() ? null : ResourcesCompat.getColorStateList(resources, id, theme);
        return new ComplexColorValue(complexColor.getColor(), complexColor.getShader(), states);
    }
}
