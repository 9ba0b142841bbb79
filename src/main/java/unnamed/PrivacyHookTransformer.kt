/*
 * Registered through AutoService as a ClassTransformer, so it is found without explicit wiring.
 * Its dependencies hold one BaseAsmTransformer wrapping a single RenameLogger.
 */
package unnamed

import com.didiglobal.booster.transform.Transformer
import com.didiglobal.booster.transform.asm.ClassTransformer
import com.google.auto.service.AutoService
import com.branevan.plugin.privacymethodhook.transformer.BaseAsmTransformer
import org.gradle.api.Project

@AutoService(ClassTransformer::class)
class PrivacyHookTransformer(androidProject : Project) : PrivacyHookTransform(androidProject){
    override fun getName(): String = StringCipher.decryptString("")

    override val dependencies: List<Transformer> = listOf(
        BaseAsmTransformer(
            listOf(
                RenameLogger()
            )
        )
    )


}
