/*
 * Adds a title and an empty-list picture to the base's page data.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class GoodDayNoteViewData : BaseJsonViewData() {
    var title: String = ""
    var empImgUrl: String = ""
}
