package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The wedding card widget's colours, its own-card banner (gradient colours, icon, title, action) and the text limit. */
data class WeddingCardViewData(
    var textColor: String = "",
    var containerColor: String = "",
    var containerSecondColor: String = "",
    var boxColor: String = "",
    var inputMaxLength: Int = 0,
    var customContainerGradientColors: String = "",
    var customContainerIconUrl: String = "",
    var customContainerTitle: String = "",
    var customContainerActionLabel: String = "",
    var customContainerActionIconUrl: String = "",
) : BaseJsonViewData()
