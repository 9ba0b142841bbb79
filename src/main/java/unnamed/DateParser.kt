/*
 * Turns a date string into epoch milliseconds using a strict SimpleDateFormat in the default
 * locale.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateParser {
    @JvmStatic
    fun toMillis(dateString: String): Long {
        return parseToMillis(dateString)
    }

    private fun parseToMillis(dateString: String): Long {
        val yearFormat = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault())
        // With leniency off, out-of-range fields make parse throw ParseException instead of
        // rolling over.
        yearFormat.isLenient = false
        val date: Date = yearFormat.parse(dateString)

        return date.time
    }
}
