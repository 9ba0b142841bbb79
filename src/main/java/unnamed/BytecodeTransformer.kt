package unnamed

/**
 * The bytecode transformer
 */
interface BytecodeTransformer : LifecycleListener {

    /**
     * Transforms the given bytecode
     *
     * @return the transformed bytecode
     */
    fun transform(context: TransformContext, bytecode: ByteArray): ByteArray

}
