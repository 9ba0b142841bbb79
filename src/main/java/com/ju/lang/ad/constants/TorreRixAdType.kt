package com.ju.lang.ad.constants

/** The kinds of ad a page asks for, with the type number that business ad data and reports carry. */
enum class TorreRixAdType(val type: Int) {
    ERROR(-1),
    FULL_VIDEO(1),
    INTERACTION(2),
    SPLASH(3)
}
