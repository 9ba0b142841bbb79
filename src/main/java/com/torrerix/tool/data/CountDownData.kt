package com.torrerix.tool.data

import java.io.Serializable

/** A day counted down to (or up from): its title, its date as the user picked it, a remark. */
data class CountDownData(val title: String, val tipDate: String, val remark: String) : Serializable
