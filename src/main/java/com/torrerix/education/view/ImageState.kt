package com.torrerix.education.view

/** The falling notes' states: education's notes are tool's sprites (unnamed.Note is ImageSprite). */
typealias ImageState = com.torrerix.tool.view.ImageState
