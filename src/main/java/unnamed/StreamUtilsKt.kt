/*
 * Kotlin extensions that turn iterators and iterables into Java streams, plus emptiness helpers
 * that run a block only on non-empty collections or maps and then return the receiver.
 */
package unnamed

import java.util.stream.Stream
import java.util.stream.StreamSupport

fun <T> Iterator<T>.iteratorToStream(): Stream<T> = this.asIterable().toStream()

fun <T> Iterator<T>.iteratorToParallelStream(): Stream<T> = this.asIterable().toParallelStream()

fun <T> Iterable<T>.toParallelStream(): Stream<T> = StreamSupport.stream(spliterator(), true)

fun <T> Iterable<T>.toStream(): Stream<T> = StreamSupport.stream(spliterator(), false)

/**
 * The Iterable hands back this same iterator every time, so it can be traversed only once.
 */
fun <T> Iterator<T>.asIterable(): Iterable<T> {
    val iterator = this
    return object : Iterable<T> {
        override fun iterator() = iterator
    }
}

fun <T> Collection<T>.isNotEmpty(block: Collection<T>.() -> Unit): Collection<T> {
    if (this.isNotEmpty()) {
        this.let(block)
    }
    return this
}

fun <K, V> Map<K, V>.isNotEmpty(block: Map<K, V>.() -> Unit): Map<K, V> {
    if (this.isNotEmpty()) {
        this.let(block)
    }
    return this
}

/**
 * hasNext does not advance the fresh iterator, so the check consumes nothing.
 */
fun <T> Iterable<T>.isEmpty() = !this.iterator().hasNext()
