package com.torrerix.education.data

/** A topic of a music knowledge: its text, its picture and the flag that names its file in the assets. */
data class homeData(val title: String = "", val text: String = "", val image: String = "", val jsonFlag: String = "")
