package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The answer pages' page data: the theme. */
class ZhengDaAnswersViewData : BaseJsonViewData()
