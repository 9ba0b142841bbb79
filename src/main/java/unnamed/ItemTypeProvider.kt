/*
 * Lets an implementer report its integer item type through getItemType.
 */
package unnamed

interface ItemTypeProvider {
    fun getItemType(): Int
}
