package com.ju.lang.page.payment.data

/**
 * The zero-purchase game's products: each round draws the products one by one, in random order, into the current
 * list. The products' names, pictures and prices came from the server, which can't be had: three placeholder products
 * (the page's placeholder picture, no name, price 0) stand in.
 */
object TorreRixZeroPurchaseData {
    private const val PICTURE = "file:///android_asset/page/placeholder.png"

    val productList: List<TorreRixZeroPurchaseProductData> =
        List(3) { TorreRixZeroPurchaseProductData("", "", PICTURE, 0.0) }

    /** The avatars of the users who joined a group buy. */
    val headHotIconList: List<String> = List(3) { PICTURE }

    /** The products drawn in this round. */
    val currentList = mutableListOf<TorreRixZeroPurchaseProductData>()

    /** The products still to draw in this round. */
    var randomList = mutableListOf<TorreRixZeroPurchaseProductData>()

    fun reInitRandomList() {
        randomList = productList.map { it.copy() }.shuffled().toMutableList()
    }

    /** Draws the next product of the round into the current list. */
    val randomProduct: TorreRixZeroPurchaseProductData
        get() {
            if (randomList.isEmpty()) reInitRandomList()
            return randomList.removeAt(0).also { currentList.add(it) }
        }
}
