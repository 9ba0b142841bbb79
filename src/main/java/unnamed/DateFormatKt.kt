/*
 * Formats a Date as text, either from a pattern in the default locale or with a supplied
 * DateFormat.
 */
package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.format(format:String): String = formatWith(SimpleDateFormat(format, Locale.getDefault()))

fun Date.formatWith(formatter: DateFormat): String {
    return formatter.format(this)
}
