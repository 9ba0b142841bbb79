/*
 * Prints the walk date information from DateUtils2 to standard output.
 */
package unnamed

import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
fun printWalk() {
    val dateUtils = DateUtils2
    val dw = dateUtils.getDateInfoWalk()
    println(dw)
}

fun main(args: Array<String>) {
    printWalk()
}
