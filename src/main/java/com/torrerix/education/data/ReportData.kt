package com.torrerix.education.data

/** A question answered in an exam, with when, for the learning report. */
data class ReportData(val questionTitle: String, val timestamp: Long, val examTitle: String?) {
    // The names the report's widgets read them by
    val question: String get() = questionTitle
    val date: Long get() = timestamp
    val label: String? get() = examTitle
}
