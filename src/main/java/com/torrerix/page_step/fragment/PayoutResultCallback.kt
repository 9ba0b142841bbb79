/*
 * Activity-result callback that ignores every result it receives.
 */
package com.torrerix.page_step.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

object PayoutResultCallback : ActivityResultCallback<ActivityResult> {
    /**
     * The body is empty, so any result, including a cancellation, is dropped.
     */
    override fun onActivityResult(result: ActivityResult) {
        // 不需要处理结果
    }
}
