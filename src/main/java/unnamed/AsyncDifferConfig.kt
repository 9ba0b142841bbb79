/*
 * Carries the executors and item callback a differ needs. The Builder takes the callback up front
 * and optional executors through chained setters. When no background executor was set, build
 * supplies a fixed pool of two threads, created on first need and shared by every later build that
 * also sets none. A null main thread executor is passed through unchanged.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncDifferConfig<T>(
    @RestrictTo(RestrictTo.Scope.LIBRARY) val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {
        private var mainThreadExecutor: Executor? = null
        private var backgroundExecutor: Executor? = null
        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            mainThreadExecutor = executor
            return this
        }

        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            backgroundExecutor = executor
            return this
        }

        fun build(): AsyncDifferConfig<T> {
            if (backgroundExecutor == null) {
                // Checking again under the lock ensures concurrent builds create only one pool.
                synchronized(executorLock) {
                    if (sharedBackgroundExecutor == null) {
                        sharedBackgroundExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                // The shared pool is non-null here, so the !! below cannot fail.
                backgroundExecutor = sharedBackgroundExecutor
            }
            return AsyncDifferConfig(
                mainThreadExecutor,
                backgroundExecutor!!, mDiffCallback
            )
        }

        companion object {
            // Shared by all builders that set no background executor
            private var sharedBackgroundExecutor: Executor? = null
            private val executorLock = Any()
        }
    }
}
