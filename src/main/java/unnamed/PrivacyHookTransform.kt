/*
 * Defines a Gradle Android Transform that takes compiled classes from the full project and hands
 * the processing to DelegateTransformInvocation. After the project is evaluated, it builds a class
 * pool from the Android extension's boot classpath and exposes it as classpathHelper. Each run
 * either processes only the changed inputs, or clears the output and processes everything.
 */
package unnamed

import com.android.build.api.transform.QualifiedContent
import com.android.build.api.transform.Transform
import com.android.build.api.transform.TransformInvocation
import com.android.build.gradle.BaseExtension
import com.android.build.gradle.internal.pipeline.TransformManager
import com.branevan.plugin.privacymethodhook.transform.DelegateTransformInvocation
import com.didiglobal.booster.transform.AbstractKlassPool
import com.didiglobal.booster.transform.Transformer
import org.gradle.api.Project

open class PrivacyHookTransform(val project: Project) : Transform() {

    /**
     * Returns whether this transform can be used in incremental mode. 返回此变换是否可用于增量模式
     *
     * @return true if the transform can be used in incremental mode.
     */
    override fun isIncremental(): Boolean {
        // Follows the disabled flag, so a disabled transform never reports support for incremental
        // mode.
        return !disabled
    }

    /**
     * 返回Transform所接受输入的类型 CLASSES直接编译后的类资源
     */
    override fun getInputTypes(): MutableSet<QualifiedContent.ContentType> {
        return TransformManager.CONTENT_CLASS
    }

    /**
     * 返回Transform引用的范围
     */
    override fun getReferencedScopes(): MutableSet<in QualifiedContent.Scope> {
        return TransformManager.SCOPE_FULL_PROJECT
    }

    /**
     * 返回Transform影响的范围
     */
    override fun getScopes(): MutableSet<in QualifiedContent.Scope> {
        return TransformManager.SCOPE_FULL_PROJECT
    }
    override fun getName(): String {
        return javaClass.simpleName
    }

    /**
     * Looked up by an extension name from StringCipher and cast to BaseExtension; the cast throws
     * if that extension has another type.
     */
    private val androidExtension = project.extensions.getByName(StringCipher.decryptString("")) as BaseExtension
    /**
     * Assigned only in afterEvaluate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var classpathHelper: AbstractKlassPool
        private set


    private var disabled: Boolean = false

    val isDisabled: Boolean get() = disabled
    open val isEnabled: Boolean get() = !disabled

    open val dependencies: List<Transformer> = emptyList()

    init {
        // Deferred until the build script has configured the Android extension that supplies
        // bootClasspath.
        project.afterEvaluate {
            initClasspathHelper()
        }
    }

    private fun initClasspathHelper() {
        val classpath = androidExtension.bootClasspath
        classpathHelper = object : AbstractKlassPool(classpath) {
        }
    }

    /**
     * 真正的处理逻辑
     */
    override fun transform(invocation: TransformInvocation) {
        val invoke = DelegateTransformInvocation(invocation, this)
        // The delegate decides whether this invocation can run incrementally; otherwise a full
        // rebuild follows.
        if (invoke.canTransformIncrementally()) {
            invoke.transformIncremental()
        } else {
            // A full run starts from empty output so that classes from an earlier build are not
            // left behind; if there is no output provider, the deletion is skipped.
            invoke.getOutputProviderOrNull()?.deleteAll()
            invoke.transformFull()
        }
    }
}
