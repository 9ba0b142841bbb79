package com.torrerix.tool.data

/** A drink: its cup (name and icon), how many millilitres, and the day it was drunk (the day's start). */
data class DailyDrinkWaterRecordData(val icon: TitleImgUrl, val ml: Int = 0, val date: Long = 0)
