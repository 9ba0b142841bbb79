package com.torrerix.tool.data

import android.view.View

/** One step in the cover workshop: what it did, to which view, with what it had before, and the drawing after it. */
class OperationRecord(
    val type: OperationType,
    val view: View? = null,
    val data: Any? = null,
    val timestamp: Long = 0L,
    val drawData: ByteArray? = null,
)
