package com.torrerix.education.data

/** A pill tab bar's look: the selected and other tabs' background and text colours. */
data class CommonTabStyle2Data(
    var selectBackgroundColor: String = "#3366FF",
    var selectTextColor: String = "#FFFFFF",
    var unSelectBackgroundColor: String = "#F5F5F5",
    var unSelectTextColor: String = "#666666",
)
