package com.torrerix.tool.data

/** A person whose stories are kept: name, who they are to the user, a date; 1 in state when shown on the widget. */
data class HappyStoryData(val name: String, val peaple: String, val date: String) {
    var state: Int = 0
    var storyList: MutableList<StoryData> = mutableListOf()
}
