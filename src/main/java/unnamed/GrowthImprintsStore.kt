/*
 * Persists a list of growth-imprint records as one JSON string in MMKV. loadRecords parses the
 * stored string with Gson, or returns a fixed default list when nothing is stored. saveRecords
 * writes the whole list back as JSON, so callers load, change and save the full list.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.GrowthImprintsRecordData

class GrowthImprintsStore {


    fun loadRecords(mContext: Context): MutableList<GrowthImprintsRecordData> {
        val mmkv = MmkvHelper.getInstance2(mContext)
        // A missing key yields the empty default, and the elvis covers a null return, so a blank
        // string means nothing has been saved yet.
        var listStr = mmkv.getString(decryptString(""), "") ?: ""
        return if (listStr.isNotBlank()) {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds GrowthImprintsRecordData objects rather than maps.
            val gsonType = object : TypeToken<MutableList<GrowthImprintsRecordData>>() {}.type
            Gson().fromJson(listStr, gsonType)
        } else {
            // Defaults are not written back here; they are stored only once a caller passes the
            // list to saveRecords.
            mutableListOf<GrowthImprintsRecordData>(GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString("")),
                GrowthImprintsRecordData(decryptString(""), decryptString(""))
            )
        }
    }

    fun saveRecords(mContext: Context, records: MutableList<GrowthImprintsRecordData>) {
        // Overwrites the stored list in full; it must use the same key as loadRecords.
        MmkvHelper.getInstance2(mContext).putString(decryptString(""), Gson().toJson(records))
    }
}
