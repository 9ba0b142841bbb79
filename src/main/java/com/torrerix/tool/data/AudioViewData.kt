package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The player widget's picture. */
class AudioViewData : BaseJsonViewData() {
    var audioUrl: String = ""
}
