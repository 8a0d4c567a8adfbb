/*
 * Rejects text edits whose resulting number falls outside the range between min and max, in either
 * order, and calls outOfLimitCallback on rejection.
 */
package club.dalvevan.bulochki.usecases

import android.text.InputFilter
import android.text.Spanned

class InputFilterMinMax(
    private val min: Int, val max: Int,
    private val outOfLimitCallback: () -> Unit
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // Builds the text as it would read after the edit; for dest "12" with "5" inserted at
            // 1, this gives "152".
            val inputStr = "${dest.subSequence(0, dstart)}${source}${dest.subSequence(dend, dest.length)}"
            val input = if (inputStr.isEmpty()) 0 else Integer.parseInt(inputStr)
            if (isInRange(min, max, input)) return null
        } catch (nfe: NumberFormatException) {
            // skip symbol
        }
        outOfLimitCallback()
        // Returning an empty string discards the edit; unparsable text such as a lone "-" also
        // ends here.
        return ""
    }

    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        return  if (b > a) c in a..b else c in b..a
    }
}
