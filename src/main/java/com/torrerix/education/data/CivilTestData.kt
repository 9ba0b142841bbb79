package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The civil-service test's page data: its three cards' pictures and the question screen's background. */
class CivilTestData : BaseJsonViewData() {
    var card1Url: String? = null
    var card2Url: String? = null
    var card3Url: String? = null
    var secondBgUrl: String? = null
}
