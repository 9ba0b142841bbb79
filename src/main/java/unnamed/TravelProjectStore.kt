/*
 * Persists travel projects and their per-day journey plans as JSON strings in a key-value cache
 * reached through MmkvCache.getInstance2, and offers yyyy.MM.dd date helpers. The project list
 * lives under the single key "project_bean_List", while each project's days are a list of
 * ProjectDayItemBean stored under a key equal to that project's travelProjectId. Each day mutator
 * follows the same read-modify-write cycle: getProjectDays deserializes a fresh mutable list, the
 * method edits it, and the whole list is serialized back under the same key. Gson failures are
 * printed and turned into null or an empty list rather than thrown.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.JourneyItemBean
import com.page.travel.bean.ProjectDayItemBean
import com.page.travel.bean.TravelProjectBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

/**
 * 行程存储工具类。
 *
 * 仅负责行程与行程详情的本地读写与转换，不参与页面展示或交互逻辑。
 */
object TravelProjectStore {


    /**
     * Returns the inclusive number of calendar days spanned by two yyyy.MM.dd strings, so equal
     * dates give 1. Example: dates two days apart differ by 172,800,000 ms; adding 43,200,000 and
     * dividing by 86,400,000 gives 2, and the result is 3.
     */
    fun countDays(dateStr1: String, dateStr2: String): Int {
        // A new formatter is built per call, since SimpleDateFormat is not thread-safe. Parsing is
        // lenient by default, so out-of-range fields roll over instead of failing.
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())

        try {
            val date1 = sdf.parse(dateStr1)
            val date2 = sdf.parse(dateStr2)

            val calendar1 = Calendar.getInstance().apply { time = date1 }
            val calendar2 = Calendar.getInstance().apply { time = date2 }

            // 计算时间差，单位为天
            calendar1.set(Calendar.HOUR_OF_DAY, 0)
            // Zeroing the time fields on both calendars compares midnight to midnight; the
            // half-day rounding below also absorbs a day that is an hour short or long around a
            // daylight-saving change.
            calendar1.set(Calendar.MINUTE, 0)
            calendar1.set(Calendar.SECOND, 0)
            calendar1.set(Calendar.MILLISECOND, 0)

            calendar2.set(Calendar.HOUR_OF_DAY, 0)
            calendar2.set(Calendar.MINUTE, 0)
            calendar2.set(Calendar.SECOND, 0)
            calendar2.set(Calendar.MILLISECOND, 0)

            // abs makes the result independent of which date comes first.
            val diffInMillis = abs(calendar2.timeInMillis - calendar1.timeInMillis)
            // 1000 * 60 * 60 * 24 = 86,400,000 ms per day. Half a day is added before integer
            // division, so the result rounds to the nearest whole day.
            val days = ((diffInMillis + 1000 * 60 * 60 * 12) / (1000 * 60 * 60 * 24)).toInt()

            // 如果日期不同，则加1
            return if (days == 0) 1 else 1 + days
        } catch (e: ParseException) {
            // Only ParseException is translated; it is raised when either string does not start
            // with a parsable date.
            throw IllegalArgumentException("无效的日期格式：请确保日期格式为 yyyy.MM.dd")
        }
    }

    /**
     * 保存或更新单个 [TravelProjectBean]。
     *
     * 解析与序列化异常仅打印堆栈。
     */
    fun saveProject(context: Context, travelProjectBean: TravelProjectBean) {
        // Reads the whole project list; this method replaces an existing entry matched by
        // travelProjectId rather than appending.
        val cachedTravelProjectBeanListJson =
            MmkvCache.getInstance2(context)
                .getString("project_bean_List", "")
        // A blank stored string starts a one-element list; a null one falls through to the parsing
        // branch.
        if (cachedTravelProjectBeanListJson?.isBlank() == true) {
            val travelProjectBeanList = mutableListOf<TravelProjectBean>().apply {
                add(travelProjectBean)
            }
            MmkvCache.getInstance2(context)
                .putString(
                    "project_bean_List",
                    runCatching { GsonUtils.toJson(travelProjectBeanList.toList()) }
                        .onFailure { it.printStackTrace() }
                        .getOrNull()
                )
        } else {
            // Parse errors are printed and leave updatedList null.
            val updatedList =
                runCatching {
                    GsonUtils.fromJson<List<TravelProjectBean>>(
                        cachedTravelProjectBeanListJson ?: "",
                        object : TypeToken<List<TravelProjectBean>>() {}.type,
                    )?.toMutableList()
                }.onFailure { it.printStackTrace() }
                    .getOrNull()

            when {
                // An empty stored list receives the bean as its first entry.
                updatedList?.isEmpty() == true -> {
                    updatedList.add(travelProjectBean)
                }

                // In a non-empty list only the first entry with the same travelProjectId is
                // replaced; when no id matches, the list is written back unchanged.
                updatedList?.size!! > 0 -> {
                    for (index in updatedList.indices) {
                        if (updatedList[index].travelProjectId == travelProjectBean.travelProjectId) {
                            updatedList[index] = travelProjectBean
                            break
                        }
                    }
                }
            }

            // The full list is serialized again, overwriting the previous JSON under the same key.
            MmkvCache.getInstance2(context)
                .putString(
                    "project_bean_List",
                    runCatching { GsonUtils.toJson(updatedList.toList()) }
                        .onFailure { it.printStackTrace() }
                        .getOrNull()
                )
        }
    }

    /**
     * Returns the first stored day of the project whose day equals currentDayPosition, or null
     * when no day matches or the project has no stored days.
     */
    fun getProjectDay(
        context: Context,
        travelProjectId: String,
        currentDayPosition: Int,
        journeyPosition: Int
    ): ProjectDayItemBean? {
        val mutableList = getProjectDays(context, travelProjectId)
        if (mutableList.isNotEmpty()) {
            for (item in mutableList) {
                if (item.day != null && item.day!! == currentDayPosition) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Upserts one day of a project: an existing day with the same day value gets its
     * journeyItemList replaced by the incoming one, otherwise the bean is appended. Other fields
     * of an existing stored day keep their stored values.
     */
    fun saveProjectDay(
        context: Context,
        projectDayItemBean: ProjectDayItemBean,
        isAdjustSort: Boolean = false
    ) {
        // Days are stored under a key equal to the project's travelProjectId.
        val existingProjectDays = getProjectDays(context, projectDayItemBean.travelProjectId ?: "")
        if (existingProjectDays.isNotEmpty()) {
            val targetDayBean = existingProjectDays.firstOrNull {
                it.day == projectDayItemBean.day
            }
            if (targetDayBean != null) {
                // The index is looked up again with the same predicate so the list slot can be
                // assigned.
                val targetDayBeanIndex = existingProjectDays.indexOfFirst {
                    it.day == projectDayItemBean.day
                }
                // With isAdjustSort the stored item list is emptied before its reference is
                // swapped for the incoming list, which carries the new order.
                if (isAdjustSort) {
                    existingProjectDays[targetDayBeanIndex].journeyItemList?.clear()
                }
                existingProjectDays[targetDayBeanIndex].journeyItemList =
                    projectDayItemBean.journeyItemList
                MmkvCache.getInstance2(context)
                    .putString(
                        projectDayItemBean.travelProjectId ?: "",
                        runCatching { GsonUtils.toJson(existingProjectDays) }
                            .onFailure { it.printStackTrace() }
                            .getOrNull()
                    )
            } else {
                // No stored day matched, so the new day is appended after the existing ones; the
                // list is not sorted by day.
                existingProjectDays.add(projectDayItemBean)
                MmkvCache.getInstance2(context)
                    .putString(
                        projectDayItemBean.travelProjectId ?: "",
                        runCatching { GsonUtils.toJson(existingProjectDays) }
                            .onFailure { it.printStackTrace() }
                            .getOrNull()
                    )
            }
        } else {
            // Nothing is stored yet for this project, so a one-element list is written.
            existingProjectDays.add(projectDayItemBean)
            MmkvCache.getInstance2(context)
                .putString(
                    projectDayItemBean.travelProjectId ?: "",
                    runCatching {
                        GsonUtils.toJson(
                            arrayListOf(
                                projectDayItemBean
                            )
                        )
                    }
                        .onFailure { it.printStackTrace() }
                        .getOrNull()
                )
        }
    }

    /**
     * Adds or replaces one journey item of a stored day, taking the item at journeyPosition from
     * the incoming bean's journeyItemList. When the day or the project's days are absent, the
     * whole incoming day is stored instead, as in saveProjectDay.
     */
    fun updateJourneyItem(
        context: Context,
        projectDayItemBean: ProjectDayItemBean,
        journeyPosition: Int,
        isAdd: Boolean
    ) {
        val existingProjectDays = getProjectDays(context, projectDayItemBean.travelProjectId ?: "")
        if (existingProjectDays.isNotEmpty()) {
            val targetDayBean = existingProjectDays.firstOrNull {
                it.day == projectDayItemBean.day
            }
            if (targetDayBean != null) {
                val targetDayBeanIndex = existingProjectDays.indexOfFirst {
                    it.day == projectDayItemBean.day
                }
                // Adding appends the item at the end; a null incoming list appends an empty
                // JourneyItemBean.
                if (isAdd) {
                    existingProjectDays[targetDayBeanIndex].journeyItemList?.add(
                        projectDayItemBean.journeyItemList?.get(journeyPosition)
                            ?: JourneyItemBean()
                    )
                } else {
                    // Replacing locates the stored item with the same journeyProjectId;
                    // TextUtils.equals treats two nulls as equal.
                    val position: Int? =
                        existingProjectDays[targetDayBeanIndex].journeyItemList?.indexOfFirst { itemBean ->
                            TextUtils.equals(
                                itemBean.journeyProjectId,
                                projectDayItemBean.journeyItemList?.get(journeyPosition)?.journeyProjectId
                            )
                        }
                    // The old item is removed and the new one appended, so an edited item moves to
                    // the end of the day's list. Example: stored [A, B, C], editing B gives [A, C,
                    // B'].
                    existingProjectDays[targetDayBeanIndex].journeyItemList?.removeAt(position!!)
                    existingProjectDays[targetDayBeanIndex].journeyItemList?.add(
                        projectDayItemBean.journeyItemList?.get(
                            journeyPosition
                        ) ?: JourneyItemBean()
                    )
                }
                MmkvCache.getInstance2(context)
                    .putString(
                        projectDayItemBean.travelProjectId ?: "",
                        runCatching { GsonUtils.toJson(existingProjectDays) }
                            .onFailure { it.printStackTrace() }
                            .getOrNull()
                    )
            } else {
                existingProjectDays.add(projectDayItemBean)
                MmkvCache.getInstance2(context)
                    .putString(
                        projectDayItemBean.travelProjectId ?: "",
                        runCatching { GsonUtils.toJson(existingProjectDays) }
                            .onFailure { it.printStackTrace() }
                            .getOrNull()
                    )
            }
        } else {
            existingProjectDays.add(projectDayItemBean)
            MmkvCache.getInstance2(context)
                .putString(
                    projectDayItemBean.travelProjectId ?: "",
                    runCatching {
                        GsonUtils.toJson(
                            arrayListOf(
                                projectDayItemBean
                            )
                        )
                    }
                        .onFailure { it.printStackTrace() }
                        .getOrNull()
                )
        }
    }

    /**
     * Serializes any list, printing the stack and returning null on failure, like the inline
     * runCatching blocks elsewhere here.
     */
    inline fun <reified T> toJson(list: List<T>): String? {
        return runCatching {
            // 序列化为 Json 字符串
            GsonUtils.toJson(list)
        }.onFailure { it.printStackTrace() }
            .getOrNull()
    }

    /**
     * Appends a project to the stored list without checking for an existing travelProjectId, so
     * calling it twice for one id stores two entries; saveProject is the replacing counterpart.
     */
    fun addProject(context: Context, projectBean: TravelProjectBean) {
        val cachedTravelProjectBeanListJson =
            MmkvCache.getInstance2(context)
                .getString("project_bean_List", "")
        if (cachedTravelProjectBeanListJson?.isBlank() == true) {
            val travelProjectBeanList = arrayListOf<TravelProjectBean>()
            travelProjectBeanList.add(projectBean)
            val lastList = travelProjectBeanList.toList()
            MmkvCache.getInstance2(context)
                .putString(
                    "project_bean_List",
                    runCatching { GsonUtils.toJson(lastList) }
                        .onFailure { it.printStackTrace() }
                        .getOrNull()
                )
        } else {
            // Parse errors are printed and leave list null.
            val list = runCatching {
                GsonUtils.fromJson<List<TravelProjectBean>>(
                    cachedTravelProjectBeanListJson ?: "",
                    object : TypeToken<List<TravelProjectBean>>() {}.type
                )?.toMutableList()
            }.onFailure { it.printStackTrace() }
                .getOrNull()
            list?.add(projectBean)
            val lastList =
                list?.toList() ?: arrayListOf()
            MmkvCache.getInstance2(context)
                .putString(
                    "project_bean_List",
                    runCatching { GsonUtils.toJson(lastList) }
                        .onFailure { it.printStackTrace() }
                        .getOrNull()
                )
        }
    }

    /**
     * 整体覆盖保存项目列表。
     */
    fun saveProjectList(context: Context, travelProjectBeanList: List<TravelProjectBean>) {
        // Copies the caller's list before serializing, then replaces the whole stored list, so
        // order and content become exactly those given.
        val lastList = travelProjectBeanList.toList()
        MmkvCache.getInstance2(context)
            .putString(
                "project_bean_List",
                runCatching { GsonUtils.toJson(lastList) }
                    .onFailure { it.printStackTrace() }
                    .getOrNull()
            )
    }

    /**
     * Generic parse helper that returns null after printing the stack when Gson throws.
     */
    inline fun <reified T> fromJsonList(jsonString: String): List<T>? {
        return runCatching {
            GsonUtils.fromJson<List<T>>(
                jsonString,
                object : TypeToken<List<T>>() {}.type
            )
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
    }

    /**
     * Returns a newly deserialized mutable list on each call, so callers may edit it freely;
     * changes persist only when written back under the same key. A null, empty or unparsable value
     * yields an empty list.
     */
    fun getProjectDays(context: Context, travelProjectId: String): MutableList<ProjectDayItemBean> {
        val cacheProjectDayBeanListJson =
            MmkvCache.getInstance2(context).getString(travelProjectId, "")
        if (cacheProjectDayBeanListJson.isNullOrEmpty()) {
            return mutableListOf()
        }
        val projectDayBeanList = runCatching {
            GsonUtils.fromJson<List<ProjectDayItemBean>>(
                cacheProjectDayBeanListJson,
                object : TypeToken<List<ProjectDayItemBean>>() {}.type
            )?.toMutableList()
        }.onFailure { it.printStackTrace() }
            .getOrNull() ?: mutableListOf()
        return projectDayBeanList
    }

    /**
     * Removes one journey item from the day numbered currentDayPosition, finding it through the
     * element's equals; only the first matching day is touched.
     */
    fun removeJourneyItem(
        context: Context,
        travelProjectId: String,
        currentDayPosition: Int,
        journeyItemBean: JourneyItemBean,
    ) {
        val existingProjectDays = getProjectDays(context, travelProjectId)
        // Nothing is written when the project has no stored days.
        if (existingProjectDays.isEmpty()) {
            return
        }

        for (index in existingProjectDays.indices) {
            if (existingProjectDays[index].day != null
                && existingProjectDays[index].day!! == currentDayPosition
            ) {
                existingProjectDays[index].journeyItemList?.remove(journeyItemBean)
                break
            }
        }

        // The list is written back even if no day matched or nothing was removed.
        MmkvCache.getInstance2(context)
            .putString(
                travelProjectId,
                runCatching { GsonUtils.toJson(existingProjectDays) }
                    .onFailure { it.printStackTrace() }
                    .getOrNull()
            )
    }

    /**
     * Returns the current local date in the same yyyy.MM.dd form that countDays parses.
     */
    fun getTodayDate(): String {
        val calendar = Calendar.getInstance()
        // 定义日期格式
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    fun formatTimestamp(longString: String): String {
        // longString must be epoch milliseconds in decimal; toLong throws NumberFormatException
        // otherwise. The date is formatted in the default time zone.
        val date = Date(longString.toLong())
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * Reads the stored project list; a blank value returns an empty list, and a parse failure is
     * printed and also yields an empty list.
     */
    fun getProjectList(context: Context): MutableList<TravelProjectBean> {
        val cachedTravelProjectBeanListJson =
            MmkvCache.getInstance2(context)
                .getString("project_bean_List", "")
        if (cachedTravelProjectBeanListJson?.isBlank() == true) {
            return mutableListOf()
        }
        val travelProjectBeanList = runCatching {
            GsonUtils.fromJson<List<TravelProjectBean>>(
                cachedTravelProjectBeanListJson ?: "",
                object : TypeToken<List<TravelProjectBean>>() {}.type
            )?.toMutableList()
        }.onFailure { it.printStackTrace() }.getOrNull()
        return travelProjectBeanList ?: mutableListOf()
    }

    /**
     * Returns a random version 4 UUID in its 36-character hyphenated form.
     */
    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }
}
