package com.torrerix.education.data

import java.io.Serializable

/** An exam countdown: its name, its day and a note. */
data class GoldTopTimerData(var name: String, var endTime: Dateinfo, var beizhu: String) : Serializable
