/*
 * Represents one multi-dimensional array creation instruction: it keeps the element descriptor and
 * the dimension count and replays them to a MethodVisitor, followed by its annotations.
 */
package unnamed;

import java.util.Map;

public class MultiANewArrayNode extends AbstractInstruction {
   public String descriptor;
   public int dimensions;

   public MultiANewArrayNode(String descriptor, int dimensions) {
      super(197);
      this.descriptor = descriptor;
      this.dimensions = dimensions;
   }

   @Override
   public void accept(MethodVisitor visitor) {
       visitor.visitMultiANewArrayInsn(this.descriptor, this.dimensions);
       this.acceptAnnotations(visitor);
   }

   @Override
   public AbstractInstruction copyWithLabels(Map<LabelNode, LabelNode> labels) {
      // The instruction refers to no labels, so the label map goes unused; only the fields and
      // annotations are copied.
      return (new MultiANewArrayNode(this.descriptor, this.dimensions)).copyAnnotations(this);
   }

   @Override
   public int getType() {
      return 13;
   }
}
