package com.torrerix.component.data

import com.torrerix.component.R

/** The last tab of the idiom notes' kinds, that adds a kind. */
class IdiomNoteTypeContent : BaseMultiItemData(1, R.layout.component_item_idiom_note_type_add)
