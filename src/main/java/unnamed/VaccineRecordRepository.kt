/*
 * Keeps a list of vaccine records as one JSON string in an MMKV-backed cache, and holds a fixed
 * list of quick-save guide entries. loadRecords reads that string and rebuilds the list with Gson,
 * and saveRecords serializes the whole list and overwrites the same entry. A save is only seen by
 * a later load while both methods decrypt the same key argument.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.QuickSaveGuideData
import com.torrerix.tool.data.VaccineRecordData

class VaccineRecordRepository {
    /**
     * Built eagerly when the repository is created, so all 19 entries, and their 57 decryptString
     * calls, run in the constructor.
     */
    val quickSaveGuides: List<QuickSaveGuideData> = mutableListOf(
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")),
        QuickSaveGuideData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
    )

    /**
     * Returns a new mutable list on every call, so a caller can change it freely and then pass it
     * back to saveRecords.
     */
    fun loadRecords(context: Context): MutableList<VaccineRecordData> {
        // If the key is absent the cache returns the "" default, and orEmpty turns a null result
        // into "" as well.
        val raw = MmkvCache.getInstance(context).getString(
            StringCipher.decryptString(""),
            ""
        ).orEmpty()
        // A blank string never reaches Gson and yields an empty list. Malformed JSON makes
        // fromJson throw, and the exception reaches the caller.
        if (raw.isNotBlank()) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // VaccineRecordData objects rather than maps.
            val type = object : TypeToken<MutableList<VaccineRecordData>>() {}.type
            return Gson().fromJson(raw, type)  // 直接返回强类型列表
        }
        return mutableListOf()
    }

    /**
     * Replaces the whole stored list. An empty list is stored as "[]", which loadRecords parses
     * back to an empty list.
     */
    fun saveRecords(context: Context, records: List<VaccineRecordData>) {
        MmkvCache.getInstance(context).putString(
            StringCipher.decryptString(""),
            Gson().toJson(records)
        )
    }
}
