/*
 * Holds the image URLs for a timer view's start, stop and refresh buttons as a BaseJsonViewData
 * subtype.
 */
package com.torrerix.component.data

import unnamed.StringCipher

data class WinScoreTimerViewData(
    var startBtnImgUrl: String? = "",
    var stopBtnImgUrl: String? = "",
    var freshBtnImgUrl: String? = "",
) : BaseJsonViewData() {

    /**
     * Places a label from StringCipher before each URL in declaration order and ends with a
     * parenthesis; a null URL prints as null.
     */
    override fun toString(): String {
        return "${StringCipher.decryptString("")}$startBtnImgUrl" +
                "${StringCipher.decryptString("")}$stopBtnImgUrl" +
                "${StringCipher.decryptString("")}$freshBtnImgUrl" +
                ")"
    }
}
