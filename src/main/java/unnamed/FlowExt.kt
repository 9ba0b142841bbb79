package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// Replaces the value with the block's result, retrying until no concurrent change intervenes.
fun <T> MutableStateFlow<T>.update(block: (T) -> T) {
    while (true) {
        val prevValue = value
        if (compareAndSet(prevValue, block(prevValue))) {
            break
        }
    }
}
