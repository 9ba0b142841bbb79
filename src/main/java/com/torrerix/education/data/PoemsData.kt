package com.torrerix.education.data

/** A study column's poem file holds its poems one a record. */
typealias PoemsData = PoemsDataItem
