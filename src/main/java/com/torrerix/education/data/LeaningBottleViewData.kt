package com.torrerix.education.data

/** The learning bottles' page data: the levels' pictures and the empty shelf's picture. */
class LeaningBottleViewData : TodayXiaoLvViewData() {
    var empImgUrl: String = ""
}
