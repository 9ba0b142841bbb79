package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The music theory list's page data: its items' point picture. */
open class MusicTheoryViewData : BaseJsonViewData() {
    var pointImgUrl: String = ""
}
