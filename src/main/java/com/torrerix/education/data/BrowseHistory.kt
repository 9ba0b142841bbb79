package com.torrerix.education.data

/**
 * Records one browsed step music sheet together with its timestamp.
 */
data class BrowseHistory(val timestamp: Long, val stepMusicData: StepMusicSheetData)
