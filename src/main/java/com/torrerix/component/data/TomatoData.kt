package com.torrerix.component.data

/** The pomodoro widget's data JSON, handed on to its fragment as it is. */
class TomatoData : BaseJsonViewData()
