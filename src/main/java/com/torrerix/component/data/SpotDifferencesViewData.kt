package com.torrerix.component.data

/** The spot-the-differences widget's data JSON, handed on to its fragment as it is. */
class SpotDifferencesViewData : BaseJsonViewData()
