/*
 * Adds extensions around LiveData. observeLoadState passes one page's load state, taken from a
 * shared concurrent map, to an observer. Two helpers set a MutableLiveData value on the main
 * dispatcher, one by blocking the caller and one by suspending it.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

private fun notifyLoadState(
    function: (BaseViewModel.LoadState?) -> Unit,
    pageId: Any?,
    state: ConcurrentMap<Any, BaseViewModel.LoadState>?
) {
    // A null map reaches the observer as null, and so does an id that has no entry.
    function(state?.get(pageId))
}

/**
 * 绑定指定id的加载状态列表LiveData
 */
fun LiveData<ConcurrentMap<Any, BaseViewModel.LoadState>>.observeLoadState(
    owner: LifecycleOwner,
    pageId: Any?,
    observer: (BaseViewModel.LoadState?) -> Unit
) {
    observe(owner) { state ->
        notifyLoadState(observer, pageId, state)
    }
}

/**
 * 在Main线程运行setValue
 */
fun <T> MutableLiveData<T>.setValueOnMain(value: T?) = runBlocking(Dispatchers.Main.immediate) {
    // The write runs in runBlocking on Dispatchers.Main.immediate, so the caller waits until it
    // finishes, and a caller already on main writes at once.
    this@setValueOnMain.value = value
}

/**
 * 挂起并切换到Main线程运行setValue
 */
suspend fun <T> MutableLiveData<T>.setValueSuspend(value: T?) = withContext(Dispatchers.Main) {
    this@setValueSuspend.value = value
}
