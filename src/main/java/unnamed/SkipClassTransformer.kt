/*
 * Gives Booster class transformers a shared check for excluding one class by its name.
 */
package unnamed

import com.didiglobal.booster.transform.TransformContext
import com.didiglobal.booster.transform.asm.ClassTransformer
import com.didiglobal.booster.transform.asm.className
import org.objectweb.asm.tree.ClassNode

/**
 * Base class for skip class transformer
 */
open class SkipClassTransformer : ClassTransformer {

    /**
     * Returns true only for the one class whose name equals the decoded constant; the context
     * plays no part in the result.
     */
    fun shouldSkip(context: TransformContext, klass: ClassNode): Boolean {
        if (klass.className == decryptString("")) {
            return true
        }
        return false
    }
}
