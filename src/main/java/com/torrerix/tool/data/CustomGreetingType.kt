package com.torrerix.tool.data

/** What a step of the greeting-card maker did, as its undo and redo read it. */
enum class CustomGreetingType { STICKER, TEXT_ADD, TEXT_REMOVE, PHOTOS_ADD, PHOTOS_REMOVE }
