package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The geometry toolkit's card: its title picture, icon, background picture and colour. */
data class GeometricToolkitViewData(
    var mainTitleUrl: String? = "",
    var mainIconUrl: String? = "",
    var mainUrl: String? = "",
    var mainBgColor: String = "",
) : BaseJsonViewData()
