/*
 * Runs coroutines in the ViewModel scope and reports their progress to observers through LiveData.
 * launchNamed writes every status change to one shared loadState. launchTracked keeps a map with
 * one status per task key and publishes that map as states. launch only catches errors and runs
 * cleanup. The task block reports its own Loading, Success and Failure through the LoadListener it
 * receives, because a thrown error never sets a Failure state by itself.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 基础 ViewModel：提供统一的协程异常处理和基础工具方法。
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * 单一状态管理（工作流）
     */
    private val loadStateMutable = MutableLiveData<LoadState>(null)
    /**
     * Exposes the same object as loadStateMutable, typed as MutableLiveData, so a value written
     * here reaches the same observers.
     */
    val loadState: MutableLiveData<LoadState> = loadStateMutable

    /**
     * 多状态管理（任务调度）
     */
    private val statesMutable = MutableLiveData<ConcurrentMap<Any?, LoadState>>()
    /**
     * Each update publishes the same map instance again, so observers see every entry each time,
     * not only the one that changed.
     */
    val states: LiveData<ConcurrentMap<Any?, LoadState>> = statesMutable

    /**
     * 获取状态容器，或创建新的状态容器
     */
    @Synchronized
    private fun getOrCreateStateMap(): ConcurrentMap<Any?, LoadState> {
        // A newly created map is not stored here; it is kept only once a listener assigns it to
        // statesMutable. The lock covers this lookup only, not the later put and assignment.
        return statesMutable.value ?: ConcurrentHashMap()
    }

    /**
     * 使用 任务id（Any） 监听任务状态
     */
    fun launchTracked(
        id: Any?,
        failed: suspend LoadListener.(Throwable) -> Unit = {},
        complete: suspend () -> Unit = {},
        block: suspend LoadListener.() -> Unit
    ) {
        val listener = object : LoadListener {
            override suspend fun onLoading(message: String?) {
                getOrCreateStateMap().also { map ->
                    map.put(id, LoadState.Loading(id.toString(), message))
                    // LiveData setValue must run on the main thread, and these callbacks do not
                    // switch dispatcher, so block has to call them from the main thread.
                    statesMutable.value = map
                }
            }

            override suspend fun onSuccess(message: String?) {
                getOrCreateStateMap().also { map ->
                    map.put(id, LoadState.Success(id.toString(), message))
                    statesMutable.value = map
                }
            }

            override suspend fun onFailure(throwable: Throwable?) {
                getOrCreateStateMap().also { map ->
                    map.put(id, LoadState.Failure(id.toString(), throwable?.message))
                    statesMutable.value = map
                }
            }
        }
        viewModelScope.launch {
            try {
                block(listener)
            } catch (e: Exception) {
                failed(listener, e)
            } finally {
                complete()
            }
        }
    }

    /**
     * 发起协程任务，统一捕获异常并记录日志，可在调用方提供额外的错误处理。
     */
    fun launch(
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit = {},
        complete: suspend () -> Unit = {}
    ): Job {
        // Catches every Throwable, cancellation included, and returns the Job so the caller can
        // cancel it.
        return viewModelScope.launch {
            try {
                block()
            } catch (t: Throwable) {
                t.printStackTrace()
                error(t)
            } finally {
                complete()
            }
        }
    }

    /**
     * LiveData 监听异步状态，基于 信息id（String） 监听任务状态
     *
     * @param id 用于标识的工作流id
     * @param failed 失败时执行的逻辑
     * @param complete 结束时执行的逻辑
     * @param block 异步工作流
     */
    fun launchNamed(
        id: String,
        failed: suspend (Throwable) -> Unit = {},
        complete: suspend () -> Unit = {},
        block: suspend LoadListener.() -> Unit
    ) {
        val listener = object : LoadListener {
            override suspend fun onLoading(message: String?) {
                // Only onLoading switches to the main dispatcher; onSuccess and onFailure set the
                // value directly and need a main-thread caller.
                withContext(Dispatchers.Main) {
                    // All named tasks share this one LiveData, so a later task replaces an earlier
                    // task's state; the id tells them apart.
                    loadStateMutable.value = LoadState.Loading(id, message)
                }
            }

            override suspend fun onSuccess(message: String?) {
                loadStateMutable.value = LoadState.Success(id, message)
            }

            override suspend fun onFailure(throwable: Throwable?) {
                loadStateMutable.value = LoadState.Failure(id, throwable?.message)
            }
        }
        viewModelScope.launch {
            try {
                block(listener)
            } catch (e: Throwable) {
                e.printStackTrace()
                // Unlike launchTracked, failed receives no listener here, so it cannot report a
                // Failure state.
                failed(e)
            } finally {
                complete()
            }
        }
    }

    /**
     * 加载状态监听接口：用于记录异步任务的执行状态。
     */
    interface LoadListener {
        /**
         * Each argument defaults to null, so block can call onLoading() with no text.
         */
        suspend fun onLoading(message: String? = null)
        suspend fun onSuccess(message: String? = null)
        suspend fun onFailure(throwable: Throwable? = null)
    }

    /**
     * 加载状态模型：用于记录异步任务的执行状态。
     */
    sealed class LoadState(
        open val id: String,
        open val message: String? = null
    ) : Serializable {
        /**
         * Subclasses override id and message so that data class equality and toString use them. A
         * tracked key of 42 becomes the id "42", and a null key becomes "null".
         */
        data class Loading(
            override val id: String,
            override val message: String? = null
        ) : LoadState(id, message)

        data class Success(
            override val id: String,
            override val message: String? = null
        ) : LoadState(id, message)

        data class Failure(
            override val id: String,
            override val message: String? = null
        ) : LoadState(id, message)
    }
}
