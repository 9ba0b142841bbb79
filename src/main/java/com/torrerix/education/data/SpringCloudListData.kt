package com.torrerix.education.data

/** One of the exercise bank's parts as its list shows it: title, picture and question count. */
data class SpringCloudListData(val title: String, val img: String, val size: String)
