package com.torrerix.tool.view

/** Whether a falling note is lit (tapped or shown lit) or still unlit. */
enum class ImageState { LIT, UNLIT }
