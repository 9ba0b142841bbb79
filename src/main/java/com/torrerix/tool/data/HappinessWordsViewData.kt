package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The widget's title and the data code its words are asked for under. */
class HappinessWordsViewData : BaseJsonViewData() {
    var title: String = ""
    var dataCode: String = ""
}
