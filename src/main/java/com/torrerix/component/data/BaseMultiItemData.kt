package com.torrerix.component.data

import java.io.Serializable

/** An item of a list whose items differ in kind: its kind, and the layout that shows it. */
open class BaseMultiItemData(val itemType: Int, val layoutId: Int) : Serializable
