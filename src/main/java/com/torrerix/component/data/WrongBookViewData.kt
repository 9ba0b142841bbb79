package com.torrerix.component.data

/** The wrong-answer book widget's data JSON, handed on to its page as it is. */
class WrongBookViewData : BaseJsonViewData()
