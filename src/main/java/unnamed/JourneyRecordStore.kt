/*
 * Keeps one journey money record per travel project in MMKV, as GsonUtils JSON under the key
 * travelProjectId + "_journey_record". Each call reads the JSON again, decodes it, changes it and
 * writes the whole object back, so nothing is cached between calls. getJourneyRecord returns an
 * empty bean when no entry exists. saveRecord creates an entry or extends an existing one.
 * removeRecord filters the items by recordId.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.GsonUtils
import com.page.travel.bean.LocalSaveItemJourneyMoneyRecordBean
import com.page.travel.bean.LocalSaveJourneyMoneyRecordBean

object JourneyRecordStore {

    fun getJourneyRecord(context: Context, travelProjectId: String): LocalSaveJourneyMoneyRecordBean {
        val json = MmkvCache
            .getInstance2(context).getString(travelProjectId + "_journey_record", "")

        // A missing or blank entry gives a new bean built from the id alone rather than null, and
        // nothing is written.
        return if (json.isNullOrBlank()) {
            LocalSaveJourneyMoneyRecordBean(travelProjectId)
        } else {
            GsonUtils.fromJson(json, LocalSaveJourneyMoneyRecordBean::class.java)
        }
    }

    fun saveRecord(
        context: Context,
        travelProjectId: String,
        journeyAllBudget: String?,
        localSaveItemJourneyMoneyRecordBean: LocalSaveItemJourneyMoneyRecordBean?
    ) {
        val json = MmkvCache
            .getInstance2(context).getString(travelProjectId + "_journey_record", "")

        // First save: builds the bean with the given budget, which may be null, and with a list
        // that holds the item if one was passed.
        if (json.isNullOrBlank()) {

            val localSaveJourneyMoneyRecordBean = LocalSaveJourneyMoneyRecordBean(
                travelProjectId,
                journeyAllBudget,
                if (localSaveItemJourneyMoneyRecordBean == null) mutableListOf() else mutableListOf(localSaveItemJourneyMoneyRecordBean)
            )

            val saveJson = GsonUtils.toJson(localSaveJourneyMoneyRecordBean)
            MmkvCache
                .getInstance2(context).putString(travelProjectId + "_journey_record", saveJson)

        } else {
            val localSaveJourneyMoneyRecordBean = GsonUtils.fromJson(json, LocalSaveJourneyMoneyRecordBean::class.java)

            // Existing entry: a null budget keeps the stored budget and a null item adds nothing,
            // so a call with both null just rewrites the same data.
            journeyAllBudget?.let {
                localSaveJourneyMoneyRecordBean.journeyAllBudget = it
            }
            localSaveItemJourneyMoneyRecordBean?.let {
                // Items are always appended, so passing an item whose recordId is already stored
                // adds a second copy instead of replacing the first.
                localSaveJourneyMoneyRecordBean.journeyMoneyRecordList.add(it)
            }

            val saveJson = GsonUtils.toJson(localSaveJourneyMoneyRecordBean)
            MmkvCache
                .getInstance2(context).putString(travelProjectId + "_journey_record", saveJson)
        }
    }

    /**
     * Collection.removeIf needs API level 24, which this annotation marks.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun removeRecord(context: Context, travelProjectId: String, recordId: String) {

        val json = MmkvCache
            .getInstance2(context).getString(travelProjectId + "_journey_record", "")

        // With no stored entry there is nothing to remove, and nothing is written.
        if (json.isNullOrBlank()) return
        else {
            val localSaveJourneyMoneyRecordBean = GsonUtils.fromJson(json, LocalSaveJourneyMoneyRecordBean::class.java)
            // Drops every item whose recordId matches; when none match, the unchanged record is
            // still written back.
            localSaveJourneyMoneyRecordBean.journeyMoneyRecordList.removeIf { it.recordId == recordId }

            val saveJson = GsonUtils.toJson(localSaveJourneyMoneyRecordBean)
            MmkvCache.getInstance2(context).putString(travelProjectId + "_journey_record", saveJson)
        }
    }
}
