package com.torrerix.tool.data

/** A piggy-bank wish: its name, the money it takes, and its state (0 a wish, 1 a goal, 2 the current goal). */
data class WishData(var wishName: String, var level: Int = 0, var state: Int = 0)
