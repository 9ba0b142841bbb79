/*
 * Keeps travel data in the MmkvCache store as JSON strings. Each project's luggage list lives
 * under the project id plus "_luggage". saveLuggage upserts an item by luggageName, removeLuggage
 * deletes the first item with that name, and getLuggageList reads the list back. Every write
 * reads, decodes, edits and re-encodes the whole list. Separately, the "id" counter and its
 * "idList" record the sequential ids that generateId issues, and "titleList" holds a list of
 * titles.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.LuggageItemBean

object TravelLuggageStore {

    fun removeLuggage(context: Context, travelProjectId: String, luggageItemBean: LuggageItemBean) {
        val luggageList = MmkvCache.getInstance2(context)
            .getString(travelProjectId + "_luggage", "")
        if (TextUtils.isEmpty(luggageList)) {
            val luggageListJson = try {
                GsonUtils.toJson(mutableListOf<LuggageItemBean>().apply {
                    add(luggageItemBean)
                })
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            MmkvCache.getInstance2(context).putString(travelProjectId + "_luggage", luggageListJson)
        } else {
            // A string that fails to decode yields null here. The toJson below then writes an
            // empty list in place of the old content.
            val luggageItemList = try {
                GsonUtils.fromJson<List<LuggageItemBean>>(
                    luggageList ?: "",
                    object : TypeToken<List<LuggageItemBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }?.toMutableList()
            // The match uses TextUtils.equals on luggageName, so only the first item with that
            // name is dropped. An index of -1 (no match) leaves the list unchanged.
            val index = luggageItemList?.indexOfFirst {
                TextUtils.equals(it.luggageName, luggageItemBean.luggageName)
            }
            if (luggageItemList != null && index != null && luggageItemList.isNotEmpty() && index >= 0) {
                luggageItemList.removeAt(index)
            }
            val luggageListJson = try {
                GsonUtils.toJson(luggageItemList ?: mutableListOf<LuggageItemBean>())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            MmkvCache.getInstance2(context).putString(travelProjectId + "_luggage", luggageListJson)
        }
    }

    fun saveLuggage(context: Context, travelProjectId: String, luggageItemBean: LuggageItemBean) {
        val luggageList = MmkvCache.getInstance2(context)
            .getString(travelProjectId + "_luggage", "")
        // With no stored list, a new list holding just this item is written.
        if (TextUtils.isEmpty(luggageList)) {
            val luggageListJson = try {
                GsonUtils.toJson(mutableListOf<LuggageItemBean>().apply {
                    add(luggageItemBean)
                })
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            MmkvCache.getInstance2(context).putString(travelProjectId + "_luggage", luggageListJson)
        } else {
            val luggageItemList = try {
                GsonUtils.fromJson<List<LuggageItemBean>>(
                    luggageList ?: "",
                    object : TypeToken<List<LuggageItemBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }?.toMutableList()
            // An item with the same name is replaced by the new one
            val index = luggageItemList?.indexOfFirst {
                TextUtils.equals(it.luggageName, luggageItemBean.luggageName)
            }
            // For example, with a stored list of A, B and C, saving a new B removes index 1, and
            // the add below gives A, C, B. A replaced item therefore moves to the end.
            if (luggageItemList != null && index != null && luggageItemList.isNotEmpty() && index >= 0) {
                luggageItemList.removeAt(index)
            }
            // If decoding failed, the list is null, the new item is not added, and an empty list
            // is stored.
            luggageItemList?.add(luggageItemBean)
            val luggageListJson = try {
                GsonUtils.toJson(luggageItemList ?: mutableListOf<LuggageItemBean>())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            MmkvCache.getInstance2(context).putString(travelProjectId + "_luggage", luggageListJson)
        }
    }


    /**
     * Returns the ids that generateId has appended, or a new empty list when nothing is stored.
     */
    fun getIdList(context: Context): List<Int> {
        val idListJson = MmkvCache.getInstance2(context).getString("idList", "")
        return if (idListJson.isNullOrBlank()) {
            mutableListOf()
        } else {
            Gson().fromJson(idListJson, object : TypeToken<MutableList<Int>>() {}.type)
        }
    }

    fun saveIdList(context: Context, idList: List<Int>) {
        val idListJson = Gson().toJson(idList)
        MmkvCache.getInstance2(context).putString("idList", idListJson)
    }

    /**
     * A missing key and an undecodable string both yield an empty list rather than null.
     */
    fun getLuggageList(context: Context, travelProjectId: String): List<LuggageItemBean> {
        val luggageList = MmkvCache.getInstance2(context)
            .getString(travelProjectId + "_luggage", "")
        if (TextUtils.isEmpty(luggageList)) {
            return mutableListOf()
        } else {
            return try {
                GsonUtils.fromJson<List<LuggageItemBean>>(
                    luggageList ?: "",
                    object : TypeToken<List<LuggageItemBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }?.toMutableList() ?: mutableListOf<LuggageItemBean>()
        }
    }

    fun generateId(context: Context): Int {
        // -1 marks that no id has been issued yet.
        val id = MmkvCache.getInstance2(context).getInt("id", -1)
        val idListJson = MmkvCache.getInstance2(context).getString("idList", "")
        var idList: MutableList<Int> = if (idListJson.isNullOrBlank()) {
            mutableListOf()
        } else {
            Gson().fromJson(idListJson, object : TypeToken<MutableList<Int>>() {}.type)
        }
        // Ids start at 0 when nothing is stored; otherwise the last id plus one is used, so a
        // stored 4 gives 5.
        val newId = if (id != -1) id + 1 else 0
        // The new id is appended to idList and both keys are rewritten. getIdList then shows every
        // id issued, unless saveIdList has since replaced the list.
        idList.add(newId)
        val newIdListJson = Gson().toJson(idList)
        MmkvCache.getInstance2(context).putString("idList", newIdListJson)
        MmkvCache.getInstance2(context).putInt("id", newId)
        return newId
    }

    /**
     * Missing or blank storage gives a fresh empty list; changes to it stay unstored until
     * addTitle or saveTitleList writes them.
     */
    fun getTitleList(context: Context): MutableList<String> {
        val titleListJson = MmkvCache.getInstance2(context).getString("titleList", "")
        return if (titleListJson.isNullOrBlank()) {
            mutableListOf()
        } else {
            Gson().fromJson(titleListJson, object : TypeToken<MutableList<String>>() {}.type)
        }
    }

    /**
     * Appends to the stored list without checking for an existing entry, so duplicate titles are
     * kept.
     */
    fun addTitle(context: Context, title: String) {
        val titleList = getTitleList(context)
        titleList.add(title)
        val newTitleListJson = Gson().toJson(titleList)
        MmkvCache.getInstance2(context).putString("titleList", newTitleListJson)
    }

    /**
     * Overwrites the whole stored title list with the given one.
     */
    fun saveTitleList(context: Context, title: List<String>) {
        val newTitleListJson = Gson().toJson(title)
        MmkvCache.getInstance2(context).putString("titleList", newTitleListJson)
    }
}
