package com.torrerix.education.data

import com.torrerix.component.data.BaseMultiItemData

/** The add-a-picture cell at the head of a new notebook page's pictures. */
class ErrorNoteBooksAddTitle(itemType: Int, layoutId: Int) : BaseMultiItemData(itemType, layoutId)
