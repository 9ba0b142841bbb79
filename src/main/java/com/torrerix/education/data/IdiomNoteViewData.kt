package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The idiom note widget's colours and background. */
class IdiomNoteViewData : BaseJsonViewData()
