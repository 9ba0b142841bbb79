package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer

/**
 * Base class for skip class transformer
 */
open class SkipClassTransformer : ClassTransformer {

    fun shouldSkip(context: TransformContext, klass: ClassInfo): Boolean {
        if (klass.getClassName() == decryptString("")) {
            return true
        }
        return false
    }
}
