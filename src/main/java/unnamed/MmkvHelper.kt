package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/** Another name callers use for MmkvCache: each form hands on to it. */
object MmkvHelper {
    fun getInstance(context: Context): MMKV = MmkvCache.getInstance(context)
    fun getInstance2(context: Context): MMKV = MmkvCache.getInstance(context)
    fun getMmkv(context: Context): MMKV = MmkvCache.getInstance(context)

    object Instance {
        fun getInstance2(context: Context): MMKV = MmkvCache.getInstance(context)
    }
}
