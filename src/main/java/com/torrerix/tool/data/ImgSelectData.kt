package com.torrerix.tool.data

import java.io.Serializable

/** A picture of the image-select list: its title and its address (blank: the page's cover picture stands in). */
class ImgSelectData(var title: String = "", var url: String = "") : Serializable
