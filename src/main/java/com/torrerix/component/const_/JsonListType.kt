package com.torrerix.component.const_

/** How a JsonListView lays out its items; the grids have 2, 4 and 3 columns. */
enum class JsonListType(val spanCount: Int) {
    VERTICAL(1),
    HORIZONTAL(1),
    GRID(2),
    GRID_FOUR_COLUMN(4),
    GRID_THREE_COLUMN(3)
}
