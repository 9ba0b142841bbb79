package com.valmefen.dong.constant

/** The kinds of page the SDK opens outside the app (OutsideActivityBean's type); the tree names none of them. */
enum class OutsideActivityType
