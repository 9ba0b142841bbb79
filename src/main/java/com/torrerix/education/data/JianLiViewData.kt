package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The resume builder's page data: besides the theme and background, the photo shown until the person picks one. */
class JianLiViewData(val photoImgUrl: String = "") : BaseJsonViewData()
