package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The pictures of the finished reading puzzles, kept in MMKV: the puzzle adds each one, its pack lists them. */
class KvUrlStore {

    fun getUrls(context: Context): List<String> {
        val json = MmkvCache.getMmkv(context).getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank()) Gson().fromJson(json, object : TypeToken<List<String>>() {}.type) else listOf()
    }

    fun addUrl(context: Context, url: String) {
        val urls = getUrls(context)
        if (url !in urls) MmkvCache.getMmkv(context).putString(StringCipher.decryptString(""), Gson().toJson(urls + url))
    }
}
