package com.torrerix.component.data

/** A page of records as the server answers it: each record's item is its own JSON. */
class SplitResponseData(val data: Page? = null) {
    class Page(val records: List<Record>? = null, val total: Int = 0)

    class Record(val dataItem: String = "")
}
