package com.ju.lang.web.page.data

/** The amounts the user may cash out: each with its id, its points and the rule that holds it back (none: open). */
data class TorreRixPacketCashListData(val list: List<CashItem>?) {
    data class CashItem(val id: Long, val point: Int, val rule: String?)
}
