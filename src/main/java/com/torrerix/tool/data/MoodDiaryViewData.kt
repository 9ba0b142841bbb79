package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The mood diary's title and empty-list picture. */
data class MoodDiaryViewData(var titleText: String = "", var empImgUrl: String = "") : BaseJsonViewData()
