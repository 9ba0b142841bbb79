package unnamed

import com.branevan.plugin.privacymethodhook.transformer.BaseAsmTransformer
import org.gradle.api.Project

class AndroidTransformHook(androidProject: Project) : PrivacyHookTransform(androidProject) {

    private val transforms = listOf(
        BaseAsmTransformer(listOf(LogFileTransformer()))
    )

    override fun getName() = StringDecryptor.decryptString("")

    override fun getDependencies(): List<BytecodeTransformer> = transforms
}
