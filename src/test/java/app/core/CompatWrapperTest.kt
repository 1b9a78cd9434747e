/*
 * Tests CompatWrapper.selectBestMatch, which picks the font closest to a requested style code, and
 * mergeUserData, whose effect is read back from t_2.d. A stub StyleExtractor reads weight and
 * italic from a local Font data class, so the chosen font can be compared by equality.
 */
package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.facebook.appevents.t_2
import com.facebook.internal.i0_2
import org.junit.Test
import w1.StyleExtractor

class CompatWrapperTest {
    private data class Font(val weight: Int, val italic: Boolean)

    /**
     * Casts to Font, so only Font values may be passed to best.
     */
    private val scorer = object : StyleExtractor {
        override fun getWeight(font: Any): Int = (font as Font).weight
        override fun isItalic(font: Any): Boolean = (font as Font).italic
    }

    /**
     * Style codes as these tests use them: 0 regular, 1 bold, 2 italic, 3 bold italic.
     */
    private fun best(style: Int, vararg fonts: Font) = CompatWrapper.selectBestMatch(arrayOf<Any>(*fonts), style, scorer)

    @Test
    fun regularAskedGivesTheWeightNearest400() {
        assertEquals(Font(400, false), best(0, Font(700, false), Font(400, false), Font(300, false)))
        // 700 is 300 from 400, 300 is 100 from it and 900 is 500 from it, so 300 wins although no
        // exact 400 is offered.
        assertEquals(Font(300, false), best(0, Font(700, false), Font(300, false), Font(900, false)))
    }

    @Test
    fun boldAskedGivesTheWeightNearest700() {
        assertEquals(Font(700, false), best(1, Font(400, false), Font(700, false)))
    }

    @Test
    fun italicCountsLessThanAnyWeightGap() {
        // Bold italic asked: an upright 700 (score 1) beats an italic 600 (score 200).
        assertEquals(Font(700, false), best(3, Font(600, true), Font(700, false)))
        // Asked italic at 400: both weights match, so the italic font wins on style alone.
        assertEquals(Font(400, true), best(2, Font(400, false), Font(400, true)))
    }

    @Test
    fun aValueAlreadyStoredLeavesLaterKeysToMerge() {
        // A value is stored under "em" before merging. It must stay unchanged while "ph", later in
        // the map, is still added, and t_2.d is cleared at the end so later tests do not see these
        // entries.
        val stored = i0_2.B(t_2.c("em", "a@b.c"))
        t_2.d["em"] = stored
        // "em" comes first in the map's order.
        CompatWrapper.mergeUserData(hashMapOf("em" to "a@b.c", "ph" to "555"))
        assertEquals(stored, t_2.d["em"])
        assertEquals(i0_2.B("555"), t_2.d["ph"])
        t_2.d.clear()
    }

    @Test
    fun tiesKeepTheEarlierAndNoFontsGiveNull() {
        // 300 and 500 are both 100 from 400, so the earlier one in array order wins. An empty
        // array gives null.
        assertEquals(Font(300, false), best(0, Font(300, false), Font(500, false)))
        assertNull(best(0))
    }
}
