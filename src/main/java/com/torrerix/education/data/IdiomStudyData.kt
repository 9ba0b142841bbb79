package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The idiom study widget's colours, icon and heading. */
data class IdiomStudyData(
    var textColor: String? = null,
    var buttonColor: String? = null,
    var imageIcon: String? = null,
    var textString: String? = null,
) : BaseJsonViewData()
