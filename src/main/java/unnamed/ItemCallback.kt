/*
 * Generic callback invoked with a bound item and its position.
 */
package unnamed

/**
 * Item回调
 */
interface ItemCallback<T> {
    fun onItemBound(data: T, position: Int)
}
