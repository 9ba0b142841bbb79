/*
 * Holds one type instruction as an opcode and a descriptor: accept replays both through
 * visitTypeInsn and then the annotations, and copyWithLabels copies the opcode, descriptor and
 * annotations while ignoring the label map, since this instruction holds no labels.
 */
package unnamed;

import java.util.Map;

public class RemappableTypeInsn extends AbstractInstruction {
  public String descriptor;

  public RemappableTypeInsn(int opcode, String descriptor) {
    super(opcode);
    this.descriptor = descriptor;
  }

    @Override
    public void accept(sl2 mv) {
        mv.visitTypeInsn(opcode, descriptor);
        acceptAnnotations(mv);
    }

  /**
   * A changed opcode is what later accept and copyWithLabels calls use.
   */
  public void setOpcode(int opcode) {
    this.opcode = opcode;
  }

  @Override
  public AbstractInstruction copyWithLabels(Map<pn2, pn2> labelMapping) {
    return new RemappableTypeInsn(opcode, descriptor).copyAnnotations(this);
  }

  @Override
  public int getType() {
    return 3;
  }
}
