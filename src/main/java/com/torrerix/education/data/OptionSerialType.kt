package com.torrerix.education.data

/** How a question's options are numbered: A, B, C... or 1, 2, 3... */
enum class OptionSerialType { Letter, Number }
