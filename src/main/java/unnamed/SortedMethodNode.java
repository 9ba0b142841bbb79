/*
 * Buffers a whole method as an ASM MethodNode, then at visitEnd sorts its try-catch blocks by how
 * many instructions they cover, renumbers them and replays the method into the delegate visitor.
 * The JVM searches exception tables in order, so a nested handler placed before its enclosing one
 * is matched first.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;

import org.objectweb.asm.tree.MethodNode;

public class SortedMethodNode extends MethodNode {

    public SortedMethodNode(final sl2 delegate, final int access, final String name,
            final String desc, final String signature, final String[] exceptions) {
        this(458752, delegate, access, name, desc, signature, exceptions);
        // Only this exact class may use the public constructor; subclasses must call the protected
        // one and pass their own api level.
        if (getClass() != SortedMethodNode.class)
            throw new IllegalStateException();
    }

    protected SortedMethodNode(final int api, final sl2 delegate, final int access,
            final String name, final String desc, final String signature,
            final String[] exceptions) {
        super(api, access, name, desc, signature, exceptions);
        this.mv = delegate;
    }

    @Override
    public void visitEnd() {
        // Blocks covering fewer instructions come first
        Collections.sort(tryCatchBlocks, new Comparator<TryCatchBlockInfo>() {
            // The rank is the block's span in instruction indexes: start 3 and end 10 give 7, so
            // it sorts ahead of a block from 0 to 20, which ranks 20.
            private int rankOf(TryCatchBlockInfo tryCatchBlock) {
                int r_begin = instructions.indexOf(tryCatchBlock.start);
                int r_end = instructions.indexOf(tryCatchBlock.end);
                return r_end - r_begin;
            }

            @Override
            public int compare(TryCatchBlockInfo tryCatchBlock1,
                               TryCatchBlockInfo tryCatchBlock2) {
                return rankOf(tryCatchBlock1) - rankOf(tryCatchBlock2);
            }
        });
        // Each block gets its new position as its target index, so this must run after the sort.
        for (int i = 0; i < tryCatchBlocks.size(); i++)
            tryCatchBlocks.get(i).setTryCatchTarget(i);
        // With no delegate the sorted method stays buffered in this node.
        if (mv != null)
            accept(mv);
    }
}
