/*
 * Persists six kinds of lists and one Long-to-String map as Gson JSON strings in the key-value
 * store from MmkvCache, with one save/load pair for each kind. Each save serializes the whole
 * collection and overwrites the stored string. Each load reads that string back, or returns a new
 * empty mutable collection when nothing or only whitespace is stored. The class holds no state:
 * every call fetches the store from MmkvCache with the context it is given.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.FuKangDiewtRecordData
import com.torrerix.tool.data.FuKangDrugRecordData
import com.torrerix.tool.data.FuKangDrugTipData
import com.torrerix.tool.data.StateData

class CacheStore3 {
    /**
     * Replaces the stored JSON with the full list rather than appending to it. An empty list is
     * written as [] and loads back as an empty list.
     */
    fun saveDiewtRecords(context: Context, diewtRecords: List<FuKangDiewtRecordData>) {
        MmkvCache.Instance.getInstance(context).putString(
            StringCipher.decryptString(""),
            Gson().toJson(diewtRecords)
        )
    }

    /**
     * json is never null: the store default is "" and the ?: covers a null return. Blank text
     * means nothing was saved, and an ArrayList is returned so the caller can add to it. Non-blank
     * text that is not valid JSON for this type makes Gson throw.
     */
    fun loadDiewtRecords(context: Context): MutableList<FuKangDiewtRecordData> {
        val mmkv = MmkvCache.Instance.getInstance(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        if (json.isBlank()) return ArrayList()
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // FuKangDiewtRecordData objects instead of generic maps.
        return Gson().fromJson(
            json,
            object : TypeToken<List<FuKangDiewtRecordData>?>() {}.type
        )
    }

    // 保存用药记录（持久化）
    fun saveDrugRecords(context: Context, list: List<FuKangDrugRecordData>) {
        MmkvCache.Instance.getInstance(context).putString(
            StringCipher.decryptString(""),
            Gson().toJson(list)
        )
    }

    /**
     * Works the same way as loadDiewtRecords. Each call returns a new list, so changes to it are
     * lost until saveDrugRecords writes it back.
     */
    fun loadDrugRecords(context: Context): MutableList<FuKangDrugRecordData> {
        val mmkv = MmkvCache.Instance.getInstance(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        if (json.isBlank()) return ArrayList()
        return Gson().fromJson(
            json,
            object : TypeToken<List<FuKangDrugRecordData>?>() {}.type
        )
    }

    // 保存用药小贴士配置
    fun saveDrugTips(context: Context, tips: List<FuKangDrugTipData>) {
        MmkvCache.Instance.getInstance(context).putString(
            StringCipher.decryptString(""),
            Gson().toJson(tips)
        )
    }

    /**
     * A blank or absent value gives an empty tip list, so callers must handle a first run that has
     * no tips.
     */
    fun loadDrugTips(context: Context): MutableList<FuKangDrugTipData> {
        val mmkv = MmkvCache.Instance.getInstance(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        if (json.isBlank()) return ArrayList()
        return Gson().fromJson(
            json,
            object : TypeToken<List<FuKangDrugTipData>?>() {}.type
        )
    }

    // 保存状态列表（持久化）
    fun saveStates(context: Context, states: List<StateData>) {
        MmkvCache.Instance.getInstance(context).putString(
            StringCipher.decryptString(""),
            Gson().toJson(states)
        )
    }

    /**
     * The TypeToken is kept in a local variable and passed to fromJson. Parsing works the same as
     * in the other loaders.
     */
    fun loadStates(context: Context): MutableList<StateData> {
        val mmkv = MmkvCache.Instance.getInstance(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        if (json.isBlank()) return ArrayList()
        val type = object : TypeToken<List<StateData>?>() {}.type
        return Gson().fromJson(json, type)
    }

    // 关键词缓存
    fun saveKeywords(ctx: Context, list: List<String>) {
        MmkvCache.Instance.getInstance(ctx).putString(
            StringCipher.decryptString(""),
            Gson().toJson(list)
        )
    }

    /**
     * The store lookup and getString are chained into one expression. The same blank check
     * applies, and any JSON array of strings parses.
     */
    fun loadKeywords(ctx: Context): MutableList<String> {
        val json = MmkvCache.Instance.getInstance(ctx)
            .getString(StringCipher.decryptString(""), "") ?: ""
        if (json.isBlank()) return ArrayList()
        val type = object : TypeToken<List<String>?>() {}.type
        return Gson().fromJson(json, type)
    }

    // 标签缓存
    fun saveTags(ctx: Context, list: List<String>) {
        MmkvCache.Instance.getInstance(ctx).putString(
            StringCipher.decryptString(""),
            Gson().toJson(list)
        )
    }

    /**
     * Tags are parsed as plain strings, and duplicates stored in the array are kept.
     */
    fun loadTags(ctx: Context): MutableList<String> {
        val json = MmkvCache.Instance.getInstance(ctx)
            .getString(StringCipher.decryptString(""), "") ?: ""
        if (json.isBlank()) return ArrayList()
        val type = object : TypeToken<List<String>?>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * Gson writes the Long keys as JSON property names, which are strings. For example, a map with
     * 5 to "a" is stored as {"5":"a"}.
     */
    fun saveLongStringMap(ctx: Context, map: Map<Long, String>) {
        MmkvCache.Instance.getInstance(ctx).putString(
            StringCipher.decryptString(""),
            Gson().toJson(map)
        )
    }

    fun loadLongStringMap(ctx: Context): MutableMap<Long, String> {
        val json = MmkvCache.Instance.getInstance(ctx)
            .getString(StringCipher.decryptString(""), "") ?: ""
        // Blank storage yields an empty LinkedHashMap, which keeps insertion order for later puts.
        if (json.isBlank()) return LinkedHashMap()
        // The Long key type in the TypeToken makes Gson parse property names back into Long, so
        // "5" becomes key 5L. A name that is not a number makes parsing throw.
        val type = object : TypeToken<MutableMap<Long, String>?>() {}.type
        return Gson().fromJson(json, type)
    }
}
