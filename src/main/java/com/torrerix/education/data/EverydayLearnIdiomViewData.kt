package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The idiom-of-the-day widget's colours. */
class EverydayLearnIdiomViewData : BaseJsonViewData()
