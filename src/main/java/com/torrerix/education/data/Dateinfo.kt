package com.torrerix.education.data

/** The exam countdowns' day is the date dialog's day. */
typealias Dateinfo = com.torrerix.component.data.DateInfo
