package com.torrerix.education.data

import java.io.Serializable

/** A kind of lucky red-envelope covers that the education view model fetches (JsonEducationViewModel): its icon, title and covers. */
class JiXiangRedBagPackageData(val iconImg: String = "", val title: String = "", val imgList: List<String> = listOf()) : Serializable
