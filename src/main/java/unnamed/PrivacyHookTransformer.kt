package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer
import com.google.auto.service.AutoService
import com.branevan.plugin.privacymethodhook.transformer.BaseAsmTransformer
import org.gradle.api.Project

@AutoService(ClassTransformer::class)
class PrivacyHookTransformer(androidProject : Project) : PrivacyHookTransform(androidProject){
    override val name: String
        get() = StringCipher.decryptString("")

    override val dependencies: List<BytecodeTransformer> = listOf(
        BaseAsmTransformer(
            listOf(
                RenameLogger()
            )
        )
    )


}
