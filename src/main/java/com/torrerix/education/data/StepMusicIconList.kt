package com.torrerix.education.data

/** The music charts' file of the assets: per chart, its title and picture. */
class StepMusicIconList : ArrayList<StepMusicIconList.Item>() {
    data class Item(val title: String = "", val image: String = "")
}
