package com.torrerix.component.data

/** The customer-service button's picture and the text of its dialog. */
data class CustomerServiceViewData(
    var dialogText: String? = "",
    var imgUrl: String? = "",
) : BaseJsonViewData()
