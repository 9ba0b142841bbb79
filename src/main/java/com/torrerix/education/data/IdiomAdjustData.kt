package com.torrerix.education.data

import com.torrerix.component.data.IdiomStoreData

/** The idioms of the match-the-meaning game, as their asset holds them. */
class IdiomAdjustData : ArrayList<IdiomStoreData>()
