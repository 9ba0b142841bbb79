package com.torrerix.component.data

import android.graphics.Bitmap

/** A piece of the picture puzzle: its place in the solved picture and its part of the picture. */
data class PuzzleData(val index: Int, val bitmap: Bitmap)
