package com.torrerix.education.data

/** A round of the match game: an idiom, its meaning and the picture of a situation it fits. */
data class MachIdiomData(var idiom: String = "", var exp: String = "", var situationImg: String = "")
