package com.torrerix.component.data

/** The compute challenge widget's data JSON, handed on to its fragment as it is. */
class ComputeChallengeData : BaseJsonViewData()
