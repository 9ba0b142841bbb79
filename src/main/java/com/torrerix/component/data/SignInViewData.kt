package com.torrerix.component.data

/** The sign-in widgets' data JSON, handed on to their fragments: the signed and unsigned red packet pictures. */
data class SignInViewData(
    var redPackUrl: String? = "",
    var unSignRedPackUrl: String? = "",
) : BaseJsonViewData()
