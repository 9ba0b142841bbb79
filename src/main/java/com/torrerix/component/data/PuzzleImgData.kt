package com.torrerix.component.data

import android.widget.ImageView

/** A tile of the puzzle grid: the piece's place in the solved picture and the view that shows it. */
data class PuzzleImgData(val index: Int, val image: ImageView)
