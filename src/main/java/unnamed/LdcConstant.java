/*
 * Wraps a constant-load instruction as a tree node: accept replays it to a MethodVisitor through
 * visitLdcInsn followed by its annotations, and copyWithLabels ignores the label map and copies
 * only the value and annotations.
 */
package unnamed;

import java.util.Map;

public class LdcConstant extends AbstractInstruction {
    public Object value;

    public LdcConstant(Object value) {
        super(18);
        this.value = value;
    }

    @Override
    public void accept(MethodVisitor mv) {
        mv.visitLdcInsn(this.value);
        this.acceptAnnotations(mv);
    }

    @Override
    public AbstractInstruction copyWithLabels(Map<LabelNode, LabelNode> labels) {
        return new LdcConstant(this.value).copyAnnotations(this);
    }

    @Override
    public int getType() {
        return 9;
    }
}
