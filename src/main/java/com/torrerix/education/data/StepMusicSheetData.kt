package com.torrerix.education.data

import java.io.Serializable

/** A music sheet (JsonEducationViewModel's record): its name and its pages' pictures. */
data class StepMusicSheetData(val name: String = "", val srcList: List<String> = emptyList()) : Serializable
