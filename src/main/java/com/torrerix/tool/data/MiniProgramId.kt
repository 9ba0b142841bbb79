package com.torrerix.tool.data

import unnamed.StringCipher

/** The WeChat mini programs that give red-envelope coupons, by their (hidden) user names. */
enum class MiniProgramId(val value: String) {
    TOP_ENVELOPE(StringCipher.decryptString("")),
    MT_ENVELOPE(StringCipher.decryptString(""))
}
