/*
 * Keeps daily flags, a daily counter and one persistent saved-state flag in the store returned by
 * MmkvCache.Instance.getInstance2. Daily keys are a fixed prefix followed by CalendarUtil's day
 * stamp for the current time, so each new day reads fresh keys and falls back to false or 0. The
 * saved-state key is two fixed strings joined together and has no day part. isWorkSavedState,
 * isWorkSaved, setWorkSavedState and setWorkSaved all use that same key, so they can be used
 * interchangeably.
 */
package com.torrerix.page_step.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.component.util.CalendarUtil
import unnamed.MmkvCache
import unnamed.StringCipher.decryptString

class EveryDayWorkViewModel : ViewModel() {
    fun isTodayChecked(context: Context): Boolean {
        // The day stamp is recomputed on every call, so the key moves as soon as the day changes.
        val day = CalendarUtil.getDayStamp(System.currentTimeMillis())
        return MmkvCache.Instance.getInstance2(context).getBoolean(decryptString("encrypt_898599675ea8bab0eb50c3f45787c5cf") + day, false)
    }
    fun isWorkSavedState(context: Context): Boolean {
        return MmkvCache.Instance.getInstance2(context).getBoolean(decryptString("encrypt_d9ca8c93150110078adca223fc0150a6")+ decryptString("encrypt_3e9a1aab5ed3dcc3117a6c63abfcefa9"), false)
    }
    fun markTodayChecked(context: Context) {
        val day = CalendarUtil.getDayStamp(System.currentTimeMillis())
        MmkvCache.Instance.getInstance2(context).putBoolean(decryptString("encrypt_d9ca8c93150110078adca223fc0150a6") + day, true)
    }
    fun setWorkSavedState(context: Context,isSave:Boolean) {
        MmkvCache.Instance.getInstance2(context).putBoolean(decryptString("encrypt_d9ca8c93150110078adca223fc0150a6")+ decryptString("encrypt_3e9a1aab5ed3dcc3117a6c63abfcefa9"), isSave)
    }
    /**
     * Returns 0 when nothing has been stored for today.
     */
    fun getTodayCount(context: Context): Int {
        val day = CalendarUtil.getDayStamp(System.currentTimeMillis())
        return MmkvCache.Instance.getInstance2(context).getInt(decryptString("encrypt_d7d2623bc873d91f7c0e82e7b7592894") + day, 0)
    }
    fun incrementTodayCount(context:Context) {
        // The value is read and then written as two separate store calls; a first call on a new
        // day reads 0 and writes 1, and a stored 2 becomes 3.
        val count = getTodayCount(context) + 1
        val day = CalendarUtil.getDayStamp(System.currentTimeMillis())
        MmkvCache.Instance.getInstance2(context).putInt(decryptString("encrypt_d7d2623bc873d91f7c0e82e7b7592894") + day, count)
    }
    fun isWorkSaved(context: Context): Boolean {
        return MmkvCache.Instance.getInstance2(context).getBoolean(decryptString("encrypt_d9ca8c93150110078adca223fc0150a6")+ decryptString("encrypt_3e9a1aab5ed3dcc3117a6c63abfcefa9"), false)
    }
    fun setWorkSaved(context: Context,isSave:Boolean) {
        MmkvCache.Instance.getInstance2(context).putBoolean(decryptString("encrypt_d9ca8c93150110078adca223fc0150a6")+ decryptString("encrypt_3e9a1aab5ed3dcc3117a6c63abfcefa9"), isSave)
    }

}
