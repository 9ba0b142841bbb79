/*
 * Carries five read-only image URLs for an animated view, each defaulting to an empty string, as a
 * BaseJsonViewData subtype.
 */
package com.torrerix.component.data

import unnamed.StringCipher

data class WxImageAnimatorViewData(
    val btUrl: String? = "",
    val iconUrl: String? = "",
    val corn1Url: String? = "",
    val corn2Url: String? = "",
    val redPackUrl: String? = "",
) : BaseJsonViewData() {
    /**
     * Lists the five URLs in declaration order, each after a label from StringCipher, then adds a
     * closing parenthesis.
     */
    override fun toString(): String {
        return "${StringCipher.decryptString("")}$btUrl" +
                "${StringCipher.decryptString("")}$iconUrl" +
                "${StringCipher.decryptString("")}$corn1Url" +
                "${StringCipher.decryptString("")}$corn2Url" +
                "${StringCipher.decryptString("")}$redPackUrl" +
                ")"
    }
}
