package com.torrerix.tool.data

import android.view.View

/** One step of the greeting-card maker: the view it added or took off, and how. */
class CustomGreetingHistoryData(val view: View, val type: CustomGreetingType)
