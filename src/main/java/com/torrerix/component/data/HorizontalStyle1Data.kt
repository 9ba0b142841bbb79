package com.torrerix.component.data

/** The horizontal picture row's title and the page its action text opens. */
data class HorizontalStyle1Data(
    var title: String? = "",
    var jumpUrl: String? = "",
) : BaseJsonViewData()
