package com.torrerix.education.data

/** An answer page of the list: its card and the page url that its screen opens. */
class ZhengDaMainItemData(val title: String = "", val subtitle: String = "", val iconUrl: String = "", val pageUrl: String = "")
