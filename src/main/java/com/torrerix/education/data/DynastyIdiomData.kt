package com.torrerix.education.data

import com.torrerix.component.data.IdiomStoreData

/** The idioms of the dynasties, a dynasty a record, as their asset holds them. */
class DynastyIdiomData : ArrayList<DynastyIdiomData.Dynasty>() {
    data class Dynasty(val idioms: List<IdiomStoreData> = emptyList())
}
