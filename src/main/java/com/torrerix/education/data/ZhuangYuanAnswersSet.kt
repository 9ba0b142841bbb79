package com.torrerix.education.data

import java.io.Serializable

/** A graded answer set: its label, colour, pictures and questions. */
data class ZhuangYuanAnswersSet(
    val label: String,
    val color: String,
    val itemBgImgUrl: String? = null,
    val finishBadgeImgUrl: String? = null,
    val answers: List<ZhuangYuanQuestion> = emptyList(),
) : Serializable
