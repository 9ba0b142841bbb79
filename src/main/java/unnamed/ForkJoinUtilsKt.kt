/*
 * Runs a fork/join task to completion in a new pool, then maps, filters or walks the resulting
 * collection sequentially on the calling thread.
 */
package unnamed

import java.util.concurrent.ForkJoinPool
import java.util.concurrent.ForkJoinTask

/**
 * Read once, when the file's properties are first initialized.
 */
val processorCount: Int = Runtime.getRuntime().availableProcessors()

fun <T> invokeInPool(task: ForkJoinTask<T>): T {
    val pool = ForkJoinPool()
    // Invoke blocks until the task finishes, so shutdown runs after the result is in hand.
    return pool.invoke(task).also { pool.shutdown() }
}

inline fun <T, R> ForkJoinTask<Collection<T>>.mapParallel(transform: (T) -> R): List<R> =
    invokeInPool(this).map(transform)

inline fun <T> ForkJoinTask<Collection<T>>.forEachParallel(action: (T) -> Unit) =
    invokeInPool(this).forEach(action)

inline fun <T> ForkJoinTask<Collection<T>>.filterParallel(predicate: (T) -> Boolean): List<T> =
    invokeInPool(this).filter(predicate)

fun <T> ForkJoinTask<Collection<T>>.iteratorInPool(): Iterator<T> = invokeInPool(this).iterator()
