package com.torrerix.tool.data

/** A floating clock window's style: its background (a colour or a picture), its digits' tile colour and text colour. */
data class FloatWindowData(var bgImg: String, var textBgColor: String, var textColor: String)
