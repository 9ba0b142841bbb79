package com.valmefen.dong.data

/** One heads-up notification style: its name, and its picture as a URL or, when there is none, a resource. */
data class LingDongHangData(val style: String, val imgUrl: String = "", val imgRes: Int = 0)

/** One "back" notification's title and text. */
data class LingDongBackNotifiedData(val title: String, val desc: String)
