package com.torrerix.tool.data

import java.io.Serializable
import java.util.Stack

/**
 * A saved DIY picture: the steps done and undone (to go on editing it), its background and border and the path of
 * the picture saved from it.
 */
data class CreateHappyDIYData(
    val operationStack: Stack<ElementConfig> = Stack(),
    val undoStack: Stack<ElementConfig> = Stack(),
    val bgImgUrl: String = "",
    val currentBorderUrl: String = "",
    val bitUrl: String = "",
) : Serializable
