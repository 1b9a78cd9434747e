/*
 * Text view that always uses the bold key font. The typeface is set in init, after the super
 * constructor has applied the XML attributes, so it overrides any typeface or fontFamily given
 * there.
 */
package com.veldaren.vault.hide.photo.video.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.veldaren.vault.hide.photo.video.R

/**
 * A text view in the app's bold key font (the calculator and PIN keys).
 */
class CeraProBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = ResourcesCompat.getFont(context, R.font.cera_pro_bold)
    }
}
