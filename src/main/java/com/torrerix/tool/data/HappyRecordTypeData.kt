package com.torrerix.tool.data

/** The kinds of the baby care log. */
enum class HappyRecordTypeData { MomMilk, NormalMILK, Food, Sleep, Pee }
