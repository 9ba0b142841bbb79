package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The rhythm practice's page data: its three levels' pictures. */
class RhythmPracticeViewData : BaseJsonViewData() {
    var lowImgUrl: String = ""
    var middleImgUrl: String = ""
    var highImgUrl: String = ""
}
