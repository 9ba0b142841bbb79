package com.torrerix.tool.data

/** What the travel album screen opens for. */
enum class ActivityType { ADD, EDIT, DETAIL }
