package unnamed

import com.android.build.api.transform.Context
import com.android.build.gradle.internal.pipeline.TransformTask
import com.didiglobal.booster.gradle.AGPInterfaceKt

/**
 * Returns the TransformTask.
 */
val Context.task: TransformTask
    get() = AGPInterfaceKt.`〇O8fmxt`().`O〇80Oo0Ofmxt`(this)
