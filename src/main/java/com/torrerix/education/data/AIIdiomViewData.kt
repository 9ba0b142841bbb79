package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * Carries a front image URL and a front button image URL as view data.
 */
data class AIIdiomViewData (
    var frontImgUrl:String = "",
    var frontBtnIMGUrl:String=""
    ): BaseJsonViewData()
