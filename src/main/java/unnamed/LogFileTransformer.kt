/*
 * Collects class names over one transform run: onPreTransform empties the queue, transform adds
 * each class's internal name and returns the class unchanged, and onPostTransform writes the
 * names.
 */
package unnamed

import com.didiglobal.booster.transform.TransformContext
import com.didiglobal.booster.transform.asm.ClassTransformer
import java.util.concurrent.ConcurrentLinkedQueue
import org.objectweb.asm.tree.ClassNode

/**
 * Logs to its report file the name of each class that the transform passes.
 */
class LogFileTransformer : ClassTransformer {

    /**
     * Concurrent queue, so adds from transform calls running at the same time need no lock;
     * duplicate names are kept.
     */
    private val classNames = ConcurrentLinkedQueue<String>()

    override fun onPreTransform(context: TransformContext) = classNames.clear()

    override fun transform(context: TransformContext, klass: ClassNode): ClassNode = klass.also { classNames += it.name }

    override fun onPostTransform(context: TransformContext) {
        // Sorting gives a stable report order, whatever order the classes arrived in.
        getReport(context, "classes.txt").writeText(classNames.sorted().joinToString("\n"))
    }
}
