/*
 * Reads a whole asset file into one string as UTF-8, closing the stream when done.
 */
package unnamed

import android.content.Context

object AssetReader {
    fun readAsset(context: Context, fileName: String): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
