package com.torrerix.tool.data

import java.io.Serializable

/** A cover of the prize wheel, with its kind. */
data class RedBagTurnTableData(val title: String = "", val imgUrl: String = "") : Serializable
