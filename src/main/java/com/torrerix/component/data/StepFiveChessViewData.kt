package com.torrerix.component.data

/** The gomoku entry's two mode pictures and the pictures of the real-name check's dialogs. */
data class StepFiveChessViewData(
    var pveImgUrl: String? = "",
    var pvpImgUrl: String? = "",
    var authenticationBgImgUrl: String? = "",
    var authenticationSuccessImgUrl: String? = "",
    var authenticationIsNotAuditImgUrl: String? = "",
    var authenticationFailureImgUrl: String? = "",
) : BaseJsonViewData()
