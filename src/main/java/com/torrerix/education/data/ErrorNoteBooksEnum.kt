package com.torrerix.education.data

/** Where a page of the error notebook came from: the knowledge run, the idiom pairs game, or the notebook itself. */
enum class ErrorNoteBooksEnum(val type: String) {
    KNOWLEDGE_RUN_GAME_LOAD("Knowledge run"),
    IDIOMS_PICK_GAME_LOAD("Idiom pairs"),
    NATIVE_LOAD("Notes"),
}
