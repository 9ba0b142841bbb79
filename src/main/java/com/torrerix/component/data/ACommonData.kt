package com.torrerix.component.data

/** A widget's data that is just the common colours and background picture. */
class ACommonData : BaseJsonViewData()
