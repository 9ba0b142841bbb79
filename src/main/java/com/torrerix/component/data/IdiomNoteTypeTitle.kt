package com.torrerix.component.data

import com.torrerix.component.R

/** A kind of use the idiom notes are sorted by: a tab, chosen or not, marked for deletion or not. */
class IdiomNoteTypeTitle(val title: String, var isSelect: Boolean = false) :
    BaseMultiItemData(0, R.layout.component_item_idiom_note_type) {
    var isSelectDelete: Boolean = false
}
