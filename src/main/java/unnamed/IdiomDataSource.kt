package unnamed

import android.content.Context
import com.google.gson.Gson
import com.torrerix.education.data.IdiomRelayRecordData

/**
 * The idiom relay's idioms (the four-character idioms of the app's idiom file, assets/idiom/idioms.json) and its past
 * relays, the latest first, kept in the app's store.
 */
class IdiomDataSource {

    /** The idioms a relay may start from. */
    fun loadIdioms(context: Context): MutableList<String> = loadValidIdioms(context)

    /** The idioms a relay accepts. */
    fun loadValidIdioms(context: Context): MutableList<String> =
        JsonAssetReader.readList(context, IDIOMS, String::class.java).filter { it.length == 4 }.toMutableList()

    /** The past relays, as the relay's record list shows them. */
    fun loadRecords(context: Context): MutableList<IdiomRelayRecordData> = loadHistory(context)

    fun loadHistory(context: Context): MutableList<IdiomRelayRecordData> {
        val json = MmkvCache.getInstance(context).getString(HISTORY, "")
        return if (json.isNullOrEmpty()) mutableListOf() else Gson().fromJson<List<IdiomRelayRecordData>>(json, IdiomRelayRecordListToken().type).toMutableList()
    }

    fun saveHistory(context: Context, records: List<IdiomRelayRecordData>) {
        MmkvCache.getInstance(context).putString(HISTORY, Gson().toJson(records))
    }

    private companion object {
        const val IDIOMS = "idiom/idioms.json"
        const val HISTORY = "idiom_relay_history"
    }
}
