package com.torrerix.education.data

/** A collected exam kind as the collection lists it: its kind, its name and its icon. */
data class TitleCollectData(val titleType: TitleType, val titleContent: String, val url: String? = null)
