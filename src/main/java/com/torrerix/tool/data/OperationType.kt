package com.torrerix.tool.data

/** What a step in the cover workshop did, as its undo and redo read it. */
enum class OperationType { ADD_TEXT, ADD_STICKER, ADD_EFFECT, DRAW, DELETE_VIEW, MODIFY_VIEW }
