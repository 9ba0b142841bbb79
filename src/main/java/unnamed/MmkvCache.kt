/*
 * Hands out MMKV instances by id, creating each one on first request and reusing it afterwards.
 * MMKV is initialised with the given context when it has no root directory yet. The alias
 * functions and the nested Instance object all delegate to getInstance.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

object MmkvCache {
    /**
     * Holds one MMKV per id for the life of the process, and entries are never removed.
     */
    private val cache: MutableMap<String, MMKV> = LinkedHashMap<String, MMKV>()

    fun getInstance(context: Context, id: String = StringDecoder.decode("")): MMKV {
        // This is checked on every call, so the first call with a context initialises MMKV and
        // later calls skip it.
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

    // The other forms in which callers reach the store: each hands on to getInstance
    val instance: MmkvCache get() = this

    fun instance(context: Context): MMKV = getInstance(context)
    fun getInstance2(context: Context, id: String = StringDecoder.decode("")): MMKV = getInstance(context, id)
    fun getMmkv(context: Context, id: String = StringDecoder.decode("")): MMKV = getInstance(context, id)
    fun getInstanceWithContext(context: Context): MMKV = getInstance(context)
    fun getStore(context: Context): MMKV = getInstance(context)
    fun getStorage(context: Context): MMKV = getInstance(context)
    fun getKv(context: Context): MMKV = getInstance(context)
    fun mmkv(context: Context): MMKV = getInstance(context)

    object Instance {
        operator fun invoke(context: Context): MMKV = getInstance(context)
        fun getInstance(context: Context): MMKV = MmkvCache.getInstance(context)
        fun getInstance2(context: Context, id: String = StringDecoder.decode("")): MMKV = MmkvCache.getInstance(context, id)
    }
}
