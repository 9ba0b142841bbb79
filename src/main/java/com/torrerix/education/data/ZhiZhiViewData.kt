package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The day's planning: its add button's picture. */
data class ZhiZhiViewData(var addImgUrl: String? = "") : BaseJsonViewData()
