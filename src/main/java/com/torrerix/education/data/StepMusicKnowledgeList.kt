package com.torrerix.education.data

/** The music knowledge file of the assets: per knowledge, its title and its topics. */
class StepMusicKnowledgeList : ArrayList<StepMusicKnowledgeList.Item>() {
    data class Item(val title: String = "", val homeList: List<homeData> = emptyList())
}
