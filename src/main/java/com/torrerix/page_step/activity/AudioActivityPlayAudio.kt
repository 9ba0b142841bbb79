/*
 * Suspends for five seconds, then updates the audio state on the main thread, but only while the
 * coroutine is still active.
 */
package com.torrerix.page_step.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun AudioActivity.playAudio() {
    kotlinx.coroutines.delay(5000)

    // 切换到主线程执行
    withContext(Dispatchers.Main) {
        // 检查协程是否已取消
        if (isActive) {
            updateAudioState()
        }
    }
}
