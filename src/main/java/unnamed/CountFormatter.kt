package unnamed

import java.text.NumberFormat

/** Counts as the radar lists them: grouped digits in the user's locale, e.g. "1,204". */
object CountFormatter {
    /**
     * The default locale is read on every call, so a locale change shows in the next label.
     */
    fun countLabel(count: Int): String = NumberFormat.getIntegerInstance().format(count.toLong())
}
