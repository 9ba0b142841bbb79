/*
 * Items report the footer or header type constant as itemType2, chosen by isFooter; implementers
 * supply itemType.
 */
package unnamed

interface TypedItem : ItemTypeProvider {

    /**
     * 是否是页脚
     */
    val isFooter: Boolean

    override val itemType2: Int
        get() = if (isFooter) FOOTER_TYPE else HEADER_TYPE

    override val itemType: Int

    companion object {
        const val HEADER_TYPE = -100
        const val FOOTER_TYPE = -99
    }

}
