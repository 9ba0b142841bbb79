package com.torrerix.education.data

import com.torrerix.component.data.BaseMultiItemData

/** A picture of a notebook page, shown in [layoutId]. */
class ErrorNoteBooksAddContent(val imgUri: ErrorNoteBooksData.NotesUrls, layoutId: Int) : BaseMultiItemData(1, layoutId)
