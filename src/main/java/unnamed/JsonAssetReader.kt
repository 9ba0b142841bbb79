/*
 * Reads JSON files from the app's assets and parses them with Gson, either into one object or into
 * a typed list, and also builds styled text. Most public functions are aliases that forward to the
 * two readers, so changing either reader changes every alias that calls it.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

object JsonAssetReader {

    /**
     * Reads the whole asset into memory and closes the stream through use; a missing asset throws
     * from assets.open, and malformed JSON throws from Gson.
     */
    fun <T> readJsonAsset(context: Context, assetFileName: String, clazz: Class<T>): T {
        val json = BufferedReader(InputStreamReader(context.assets.open(assetFileName))).use { it.readText() }
        val gson = Gson()
        // The token is built from the raw class, so it carries no type arguments; JSON arrays of
        // objects need readList instead.
        val type = TypeToken.get(clazz).type

        return gson.fromJson(json, type)
    }

    // Builds text whose bold prefix is followed by plain text
    fun buildBoldText(text: String, boldText: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        builder.append(boldText) // Append bold text
        // The span covers only the bold part because it is set before the plain text is appended,
        // and EXCLUSIVE_EXCLUSIVE keeps later text unbolded, e.g. boldText "Name: " and text "Ann"
        // make only characters 0 to 6 bold.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // Apply bold style

        builder.append(text) // Append regular text

        return builder
    }

    fun wrapText(input: String): String {
        val sb = StringBuilder()
        sb.append("") // Appending prefix
        sb.append(input)    // Appending original string
        sb.append("") // Appending suffix

        return sb.toString()
    }

    // The argument is not used
    fun decryptedWrapped(encryptedText: String): String {
        // The result is wrapText applied to one decryptString result, followed by a second
        // decryptString result.
        return wrapText(StringCipher.decryptString("")) + StringCipher.decryptString(
            ""
        )
    }

    /**
     * Puts the decryptString result in front of the given localization.
     */
    fun decryptedPrefix(localization: String): String {
        return StringCipher.decryptString("") + localization
    }

    // The argument is not used
    fun decryptedWrappedTwin(encryptedText: String): String {
        // Same body as decryptedWrapped and decryptedWrappedCopy.
        return wrapText(StringCipher.decryptString("")) + StringCipher.decryptString(
            ""
        )
    }

    // The argument is not used
    fun decryptedWrappedCopy(encryptedText: String): String {
        return wrapText(StringCipher.decryptString("")) + StringCipher.decryptString(
            ""
        )
    }

    // A JSON array asset as a list of the given class
    fun <T> readList(context: Context, assetFileName: String, clazz: Class<T>): MutableList<T> {
        val json = BufferedReader(InputStreamReader(context.assets.open(assetFileName))).use { it.readText() }
        // getParameterized builds List<clazz>, so Gson creates clazz elements rather than generic
        // maps.
        return Gson().fromJson(json, TypeToken.getParameterized(MutableList::class.java, clazz).type)
    }

    // The other names callers use
    val reader: JsonAssetReader get() = this
    /**
     * The list aliases forward to readList, and the remaining ones forward to readJsonAsset.
     */
    fun <T> readAssetList(context: Context, assetFileName: String, clazz: Class<T>): MutableList<T> = readList(context, assetFileName, clazz)
    fun <T> findAllCheck(context: Context, assetFileName: String, clazz: Class<T>): MutableList<T> = readList(context, assetFileName, clazz)
    fun <T> readAsset(context: Context, assetFileName: String, clazz: Class<T>): T = readJsonAsset(context, assetFileName, clazz)
    fun <T> readAssets(context: Context, assetFileName: String, clazz: Class<T>): T = readJsonAsset(context, assetFileName, clazz)
    fun <T> read(context: Context, assetFileName: String, clazz: Class<T>): T = readJsonAsset(context, assetFileName, clazz)
    fun <T> readJson(context: Context, assetFileName: String, clazz: Class<T>): T = readJsonAsset(context, assetFileName, clazz)
    fun <T> loadJson(context: Context, assetFileName: String, clazz: Class<T>): T = readJsonAsset(context, assetFileName, clazz)
    fun <T> parseAssetJson(context: Context, assetFileName: String, clazz: Class<T>): T = readJsonAsset(context, assetFileName, clazz)
    fun <T> readJsonFromAssets(context: Context, assetFileName: String, clazz: Class<T>): T = readJsonAsset(context, assetFileName, clazz)
}
