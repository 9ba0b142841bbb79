package unnamed;

import java.util.Map;

/**
 * Invoke dynamic instruction node.
 */
public class InvokeDynamicNode extends AbstractInstruction {

    /** Invoked method name. */
    public String name;
    /** Invoked method type descriptor .*/
    public String descriptor;
    /** Bootstrap method. */
    public MethodRef bootstrapMethod;
    /** Bootstrap method arguments. */
    public Object[] bootstrapArgs;

    /**
     * Constructor.
     * @param name invoked method name
     * @param descriptor invoked method descriptor
     * @param bootstrap bootstrap method reference
     * @param args bootstrap method arguments
     */
    public InvokeDynamicNode(
        String name,
        String descriptor,
        MethodRef bootstrap,
        Object... args
        ) {
        // 186 is the INVOKEDYNAMIC opcode
        super(186);
        this.name = name;
        this.descriptor = descriptor;
        this.bootstrapMethod = bootstrap;
        this.bootstrapArgs = args;
    }

    @Override
    public void accept(MethodVisitor mw) {
        mw.visitInvokeDynamicInsn(name, descriptor, bootstrapMethod, bootstrapArgs);
        acceptAnnotations(mw);
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public AbstractInstruction copyWithLabels(Map<LabelNode, LabelNode> labels) {
        return new InvokeDynamicNode(name, descriptor, bootstrapMethod, bootstrapArgs).copyAnnotations(this);
    }

}
