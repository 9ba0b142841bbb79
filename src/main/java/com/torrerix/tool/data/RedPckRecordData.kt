package com.torrerix.tool.data

/** A red packet received: its amount, day and the way it came (WeChat, Alipay or other). */
data class RedPckRecordData(var money: String, var date: String, var way: String)
