package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The idiom banner's colours. */
class IdiomBannerViewData : BaseJsonViewData()
