package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The guess-from-the-picture game's colours. */
class PhotoGuessIdiomViewData : BaseJsonViewData()
