package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/** Another name callers use for MmkvCache.Instance: hands on to MmkvCache. */
object Instance {
    fun getInstance2(context: Context): MMKV = MmkvCache.getInstance(context)
}
