package unnamed

import android.content.Intent
import android.net.Uri
import org.json.JSONObject

/** Copies a push message's parameters into the intent of the page it opens. */
object ZaiBusinessInner {
    /** Each field of [json], as text, under its own name. */
    @JvmStatic
    fun extractJSONPara(intent: Intent, json: JSONObject) {
        json.keys().forEach { intent.putExtra(it, json.optString(it)) }
    }

    /** The query parameter [name] of [url], where it has one, under that name. */
    @JvmStatic
    fun extractParam(intent: Intent, name: String, url: String) {
        Uri.parse(url).getQueryParameter(name)?.let { intent.putExtra(name, it) }
    }
}
