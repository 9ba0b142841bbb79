package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The college search's page data: the data code of its colleges. */
class CollegeQueryViewData : BaseJsonViewData() {
    var dataCode: String = ""
}
