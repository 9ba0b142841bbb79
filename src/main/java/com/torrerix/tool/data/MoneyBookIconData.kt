package com.torrerix.tool.data

import java.io.Serializable

/** An income or expense kind: its picture, its small icon and its name. */
data class MoneyBookIconData(var url: String, var little: String, var type: String) : Serializable
