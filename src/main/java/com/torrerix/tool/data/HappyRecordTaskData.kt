package com.torrerix.tool.data

/**
 * An entry of the baby care log: its kind and, as the kind needs, its time, a remark, the formula in ml, the food and
 * its photos, the start and end (breast milk, sleep), and what the nappy held.
 */
data class HappyRecordTaskData(
    val type: HappyRecordTypeData,
    val time: String = "",
    val extra: String = "",
    val feedMilk: Int = 0,
    val foodName: String = "",
    val imgUrlList: MutableList<String> = mutableListOf(),
    val startTime: String = "",
    val endTime: String = "",
    val hasPop: String = "",
)
