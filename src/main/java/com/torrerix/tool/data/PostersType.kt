package com.torrerix.tool.data

/** The poster kinds the posters widget sorts its pictures by; [value] is the kind's shown name. */
enum class PostersType {
    WELCOME, HOME, BABY, SCHOOL;

    val value: String get() = name
}
