package com.torrerix.education.data

/** The music study widget's page data: its pictures, and the chart screen's background. */
class StepMusicStudyViewData : MusicTheoryViewData() {
    var docImgUrl: String = ""
    var actBackImgUrl: String = ""
}
