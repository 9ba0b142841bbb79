/*
 * Persists a list of MoneyBookData records as a Gson JSON string in an MmkvCache store and reads
 * it back newest first, using parseDate to turn each record's date string into a sortable
 * millisecond value.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.MoneyBookData
import unnamed.MmkvCache
import unnamed.StringCipher
import java.text.SimpleDateFormat
import java.util.Locale

class MoneyBookViewModel {
    /**
     * Strict parsing (isLenient false) rejects out-of-range fields such as a 13th month instead of
     * rolling them over; the formatter is built on first use.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA).apply {
            isLenient = false
        }
    }

    /**
     * Returns -1 for unparseable text or a null parse result, so such records sort after all dates
     * from 1970 on in loadRecords.
     */
    fun parseDate(dateStr: String): Long {
        return try {
            val date = dateFormat.parse(dateStr)
            date?.time ?: -1L
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }

    fun loadRecords(context: Context): MutableList<MoneyBookData> {
        val mmkv = MmkvCache.getInstanceWithContext(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson<List<MoneyBookData>>(json, object : TypeToken<List<MoneyBookData>>() {}.type)
                .sortedByDescending { parseDate(it.date) }.toMutableList()
        } else mutableListOf()
    }

    fun saveRecords(context: Context, list: List<MoneyBookData>) {
        MmkvCache.getInstanceWithContext(context).putString(
            StringCipher.decryptString(""),
            Gson().toJson(list)
        )
    }


}
