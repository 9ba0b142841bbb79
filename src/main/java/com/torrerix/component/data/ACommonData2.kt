package com.torrerix.component.data

/** The data of a widget that hosts a component page (the book reader, the browsing page): handed on to the page as JSON. */
class ACommonData2 : BaseJsonViewData()
