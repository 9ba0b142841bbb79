package com.torrerix.education.data

/** How hard a wrong-answer note is, as the note screen offers it. */
enum class Difficulty { Easy, Medium, Hard }
