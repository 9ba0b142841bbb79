package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The drag-an-idiom game's pictures: the board, the dragged card, the guiding finger and the two eyes. */
data class DragIdiomViewData(
    var dragBgImg: String? = "",
    var dragImg: String? = "",
    var guideFinger: String? = "",
    var leftEyeImg: String = "",
    var rightEyeImg: String = "",
) : BaseJsonViewData()
