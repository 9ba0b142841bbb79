package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The idiom notebook's colours and background. */
class IdiomAccViewData : BaseJsonViewData()
