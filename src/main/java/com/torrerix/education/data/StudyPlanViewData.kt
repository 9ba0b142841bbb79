package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The study plans' colours. */
class StudyPlanViewData : BaseJsonViewData()
