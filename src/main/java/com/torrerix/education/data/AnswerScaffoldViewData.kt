package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * Configures an answer screen: its title, whether tips and back are allowed, an optional answers
 * key, and top padding.
 */
data class AnswerScaffoldViewData(
    val title: String,
    val canTip: Boolean = true,
    val hasBack: Boolean = true,
    val answersKey: String? = null,
    val paddingTop: Int = 0
) : BaseJsonViewData()
