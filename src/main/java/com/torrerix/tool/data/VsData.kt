package com.torrerix.tool.data

/** A saved match: its two teams, when it was saved and its scoreboard (1 generic, 2 basketball, 3 football, 4 ping-pong). */
data class VsData(val team1: TeamData, val team2: TeamData, val time: String, val type: Int)
