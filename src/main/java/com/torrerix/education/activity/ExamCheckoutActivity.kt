package com.torrerix.education.activity

fun List<String>.hasSameElementCounts(other: List<String>): Boolean {
    // 首先比较两个列表的大小
    if (this.size != other.size) return false

    // 使用 groupingBy 和 eachCount 来统计每个元素出现的次数
    val list1Counts = this.groupingBy { it }.eachCount()
    val list2Counts = other.groupingBy { it }.eachCount()

    // 比较两个映射
    return list1Counts == list2Counts
}
