package com.torrerix.education.data

import com.torrerix.component.data.IdiomStoreData

/** The idioms of the dynasties, a dynasty a record (its picture, its time and a word on it), as their asset holds them. */
class DynastyIdiomData : ArrayList<DynastyIdiomData.Dynasty>() {
    data class Dynasty(
        val photo: String = "",
        val time: String = "",
        val introduce: String = "",
        val idioms: List<IdiomStoreData> = emptyList(),
    )
}
