package com.torrerix.tool.data

/** A piggy-bank task: its name, its deadline, the money it earns and its state (0 open, 1 done). */
data class SaveMoneyTaskData(var taskName: String, var endTime: String, var level: Int, var state: Int = 0)
