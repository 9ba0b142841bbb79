package com.torrerix.component.data

/** The reading list's page data: besides the theme, the edit screen's background and the sign picture. */
class BoCaiData(var secondUrl: String? = null, var doubleImg: String? = null) : BaseJsonViewData()
