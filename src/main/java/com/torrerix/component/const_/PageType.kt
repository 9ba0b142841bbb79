package com.torrerix.component.const_

/** Page hosts that PageRouter.createFragment serves with a fragment of its own. */
enum class PageType(val type: String) {
    MINE("mine"),
    TRAVEL("travel"),
    REAL_PAGE("page")
}
