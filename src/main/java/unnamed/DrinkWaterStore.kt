/*
 * Persists drink-water data in MmkvCache: the record list as one Gson JSON string, and the daily
 * goal as an int that defaults to 1700 when unset.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.DailyDrinkWaterRecordData
import com.torrerix.tool.data.TitleImgUrl

class DrinkWaterStore {
    fun getRecords(context: Context): MutableList<DailyDrinkWaterRecordData> {
        val mmkv = MmkvCache.getInstance(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        // Missing or blank data yields a single default record with ml = 1, which is not written
        // back; malformed JSON makes Gson throw, and nothing here catches it.
        return if (json.isNotBlank()) {
            val type = object : TypeToken<MutableList<DailyDrinkWaterRecordData>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf(
                DailyDrinkWaterRecordData(
                    icon = TitleImgUrl(StringCipher.decryptString("")),
                    ml = 1
                )
            )
        }
    }

    fun saveRecords(context: Context, records: List<DailyDrinkWaterRecordData>) {
        val mmkv = MmkvCache.getInstance(context)
        // The whole list is rewritten on each save.
        val json = Gson().toJson(records)
        mmkv.putString(StringCipher.decryptString(""), json)
    }

    fun getGoal(context: Context): Int {
        return MmkvCache.getInstance(context).getInt(StringCipher.decryptString(""), 1700)
    }

    fun setGoal(context: Context, goal: Int) {
        MmkvCache.getInstance(context).putInt(StringCipher.decryptString(""), goal)
    }
}
