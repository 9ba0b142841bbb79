/*
 * Configures a Gradle build transform whose only dependency is a BaseAsmTransformer wrapping one
 * LogFileTransformer; its name comes from StringDecryptor.
 */
package unnamed

import com.branevan.plugin.privacymethodhook.transformer.BaseAsmTransformer
import com.didiglobal.booster.transform.Transformer
import org.gradle.api.Project

class AndroidTransformHook(androidProject: Project) : PrivacyHookTransform(androidProject) {

    private val transforms = listOf(
        BaseAsmTransformer(listOf(LogFileTransformer()))
    )

    override fun getName() = StringDecryptor.decryptString("")

    override val dependencies: List<Transformer> get() = transforms
}
