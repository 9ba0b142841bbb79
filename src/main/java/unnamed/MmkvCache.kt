package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

object MmkvCache {
    private val cache: MutableMap<String, MMKV> = LinkedHashMap<String, MMKV>()

    fun getInstance(context: Context, id: String = StringDecoder.decode("")): MMKV {
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(context)
        }

        return cache.getOrPut(id) {
            MMKV.mmkvWithID(id)
        }
    }

    @Deprecated(message = "this method is not savely", replaceWith = ReplaceWith("getInstance(context,id)"))
    fun getInstanceById(id: String = StringDecoder.decode("")): MMKV {
        return cache.getOrPut(id) {
            MMKV.mmkvWithID(id)
        }
    }
}
