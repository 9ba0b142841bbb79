/*
 * Adds extension properties to TransformInvocation. Variant, boot classpath, project and
 * data-binding state come from the AGPInterfaceKt accessor, while the classpaths are built from
 * the invocation's inputs. Each getter recomputes on every access.
 */
package unnamed

import com.android.build.api.transform.TransformInvocation
import com.android.build.gradle.api.BaseVariant
import com.didiglobal.booster.gradle.AGPInterfaceKt
import org.gradle.api.Project
import java.io.File

val TransformInvocation.applicationId: String
    get() = this.variant.applicationId

val TransformInvocation.runtimeClasspath: Collection<File>
    get() = this.compileClasspath + this.bootClasspath

/**
 * Takes jar and directory input files from consumed inputs first, then from referenced inputs.
 */
val TransformInvocation.compileClasspath: Collection<File>
    get() = listOf(
        this.inputs,
        this.referencedInputs
    ).flatten()
        .map {
            it.jarInputs + it.directoryInputs
        }
        .flatten()
        .map {
            it.file
        }

val TransformInvocation.variant: BaseVariant get() = AGPInterfaceKt.`〇O8fmxt`().getVariant(this)

val TransformInvocation.bootClasspath get() = AGPInterfaceKt.`〇O8fmxt`().getBootClasspath(this)

/**
 * Resolved from the variant by OriginalAppIdResolver, unlike applicationId, which reads the
 * variant directly.
 */
val TransformInvocation.originalApplicationId: String get() = OriginalAppIdResolver.resolve(this.variant)

val TransformInvocation.project: Project get() = AGPInterfaceKt.`〇O8fmxt`().getProject(this)

val TransformInvocation.isDataBindingEnabled: Boolean get() = AGPInterfaceKt.`〇O8fmxt`().isDataBindingEnabled(this)
