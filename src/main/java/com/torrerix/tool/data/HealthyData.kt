package com.torrerix.tool.data

import java.io.Serializable

/** A check of blood pressure (high, low) and sugar, each as a level 1-5, and its day. */
data class HealthyData(val height: Int, val low: Int, val sugar: Int, val date: String) : Serializable
