package com.torrerix.education.data

/** A study column's idiom file holds its idioms one a record. */
typealias ColumnIdiom = ColumnIdiomItem
