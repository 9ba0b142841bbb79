package com.torrerix.education.data

/** A page of the music widget that the education view model fetches (JsonEducationViewModel): its kind and its tracks. */
class ZhiZhiMusicData(val type: String = "", val items: List<Music> = listOf())
