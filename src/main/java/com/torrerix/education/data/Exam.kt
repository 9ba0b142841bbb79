package com.torrerix.education.data

import java.io.Serializable

/** An exam the exam screen plays: its questions, whether it shuffles them, and whether it offers the answer and the star. */
data class Exam(
    val title: String,
    val type: ExamType,
    val action: ExamAction = ExamAction.Answer,
    val questions: List<ExamQuestion>,
    val shuffle: Boolean = false,
    val canTip: Boolean = true,
    val canStar: Boolean = true,
) : Serializable {
    val examType: ExamType get() = type
    val examAction: ExamAction get() = action
}
