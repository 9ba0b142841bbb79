package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The lucky covers' page data: besides the theme, the cover viewer's previous, next and download buttons. */
class JiXiangRedBagPackageViewData(val lastImgUrl: String = "", val nextImgUrl: String = "", val download: String = "") : BaseJsonViewData()
