/*
 * Stores ad-related flags, counters, timestamps and a filter object in one MMKV store, which
 * MmkvCache.getInstance2 returns for the GameBusinessSdk context. Every method reads or writes
 * that store directly, so a value written by one caller is visible to all others. Callers pass in
 * the flag and count keys. The fixed keys come from StringCipher.decryptString. Filter data is
 * saved as Gson JSON and parsed back into SensorFilterData.Data.
 */
package unnamed

import com.google.gson.Gson
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.data.SensorFilterData
import com.tencent.mmkv.MMKV
import java.util.Calendar

object AdPrefs {

    /**
     * Created on first access to AdPrefs, so GameBusinessSdk.getContext() is called at that
     * moment.
     */
    private val mmkv: MMKV = MmkvCache.getInstance2(
        GameBusinessSdk.getContext()
    )

    fun setFlag(key: String, value: Boolean) {
        mmkv.putBoolean(key, value)
    }

    /**
     * An unset flag reads as true, so a key reports true until setFlag(key, false) is called;
     * RewardEventTracker relies on this to spot a first occurrence.
     */
    fun getFlag(key: String) = mmkv.getBoolean(key, true)

    fun setCount(key: String, value: Int) {
        mmkv.putInt(key, value)
    }

    /**
     * An unset count starts at 0.
     */
    fun getCount(key: String) = mmkv.getInt(key, 0)

    fun setInstallTime(time: Long) {
        mmkv.putLong(
            StringCipher.decryptString(""),
            time
        )
    }

    fun getInstallTime() = mmkv.getLong(
        StringCipher.decryptString(""),
        0L
    )

    /**
     * Compares only the DAY_OF_YEAR of the install time and of now, and adds 1 so that the install
     * day counts as day 1: installed on day 100 and read on day 102 gives 3.
     */
    fun getDaysSinceInstall(): Int {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(getInstallTime())
        val time: Int = calendar.get(Calendar.DAY_OF_YEAR)

        // Reuses the same Calendar by moving it to the current time, after the install day has
        // already been read from it.
        val nowTime: Int = calendar.apply {
            timeInMillis = System.currentTimeMillis()
        }.get(Calendar.DAY_OF_YEAR)

        return nowTime - time + 1
    }

    fun setNeedShow(value: Boolean) {
        mmkv.putBoolean(
            StringCipher.decryptString(""),
            value
        )
    }

    /**
     * Defaults to true when never set.
     */
    fun isNeedShow() = mmkv.getBoolean(
        StringCipher.decryptString(""),
        true
    )

    fun setStartTime(time: Long) {
        mmkv.putLong(
            StringCipher.decryptString(""),
            time
        )
    }

    // Reads the value and discards it
    fun peekStartTime() {
        mmkv.getLong(
            StringCipher.decryptString(""),
            0L
        )
    }

    fun setTimestamp(time: Long) {
        mmkv.putLong(
            StringCipher.decryptString(""),
            time
        )
    }

    // Reads the value and discards it
    fun peekTimestamp() {
        mmkv.getLong(
            StringCipher.decryptString(""),
            0L
        )
    }

    /**
     * A null argument removes the stored entry instead of writing JSON for null.
     */
    fun setFilterData(data: SensorFilterData.Data?) {
        if (data == null) {
            clearFilterData()
        } else {
            mmkv.putString(
                StringCipher.decryptString(""),
                Gson().toJson(data)
            )
        }
    }

    fun getFilterData(): SensorFilterData.Data? {
        // orEmpty turns a null result from getString into an empty string before the blank check.
        val jsonText = mmkv.getString(
                StringCipher.decryptString(""),
            ""
        ).orEmpty()
        // A missing or blank entry gives null; any other text is parsed by Gson.
        return if (jsonText.isNotBlank()) {
            Gson().fromJson(jsonText, SensorFilterData.Data::class.java)
        } else {
            null
        }
    }

    fun clearFilterData() {
        mmkv.remove(StringCipher.decryptString(""))
    }
}
