package com.torrerix.component.data

/** The texts a greeting card starts with, by kind of greeting. */
object GreetingData {
    data class Text(val title: String, val statement: String)

    val dataMap: MutableMap<String?, Text> = mutableMapOf()
}
