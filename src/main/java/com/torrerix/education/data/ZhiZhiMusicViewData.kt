package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The music widget's page data: besides the theme, a page's picture and the play and pause buttons. */
class ZhiZhiMusicViewData(val docImgUrl: String = "", val starImgUrl: String = "", val pauseImgUrl: String = "") : BaseJsonViewData()
