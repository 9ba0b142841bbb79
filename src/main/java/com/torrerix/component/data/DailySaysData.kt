package com.torrerix.component.data

/** A day's saying, as the idiom study widget would take it in. */
class DailySaysData
