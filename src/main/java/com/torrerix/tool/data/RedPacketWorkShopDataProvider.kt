package com.torrerix.tool.data

/**
 * The cover workshop's built-in material: its toolbar's actions (name and icon), stickers, falling effects and paint
 * colours. The tree holds none of their names or addresses, so each list is empty.
 */
object RedPacketWorkShopDataProvider {
    class Action(val title: String, val url: String)

    val actionList: List<Action> = emptyList()
    val stickerList: List<String> = emptyList()
    val effectsList: List<String> = emptyList()
    val colorList: List<String> = emptyList()
}
