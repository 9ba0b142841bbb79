/*
 * Represents an iinc bytecode node that replays its two int operands to a MethodVisitor, together
 * with its annotations, and reports type 10.
 */
package unnamed;

import java.util.Map;

public class IincInstruction extends AbstractInstruction {
	public int progressRatio;
	public int progress;
	
	public IincInstruction(int progress, int valueDiff) {
		// opcode of the iinc instruction
		super(132);
		this.progressRatio = progress;
		this.progress = valueDiff;
	}

	@Override
	public void accept(MethodVisitor methodVisitor) {
		methodVisitor.visitIincInsn(progressRatio, progress);
		acceptAnnotations(methodVisitor);
	}

	@Override
	public AbstractInstruction copyWithLabels(Map<LabelNode, LabelNode> labels) {
		// The label map is not used because this instruction refers to no labels; only the
		// operands and annotations are carried over.
		return new IincInstruction(progressRatio, progress).copyAnnotations(this);
	}

	@Override
	public int getType() {
		return 10;
	}
}
