/*
 * Holds the label ranges and slot indices of a local-variable type annotation and replays them
 * into a MethodVisitor.
 */
package unnamed;

import java.util.List;

public class LocalVariableTypeAnnotation extends TypedNode {

    public List<LabelNode> startLabels;

    public List<LabelNode> endLabels;

    public List<Integer> indices;

    public LocalVariableTypeAnnotation(int typeRef, TypePath typePath, LabelNode[] start, LabelNode[] end, int[] index, String desc) {
        // Delegates with a fixed api value; the other constructor turns the arrays into lists
        // through ListUtils.
        this(458752, typeRef, typePath, start, end, index, desc);
    }

    /**
     * The loop runs over the size of startLabels, so endLabels and indices must be at least as
     * long; each LabelNode is unwrapped to its Label before the visitor call.
     */
    public void accept(MethodVisitor methodVisitor, boolean visible) {
        int size = this.startLabels.size();
        final Label[] start = new Label[size];
        final Label[] end = new Label[this.endLabels.size()];
        final int[] index = new int[this.indices.size()];

        for (int i = 0; i < size; ++i) {
            start[i] = this.startLabels.get(i).getLabel();
            end[i] = this.endLabels.get(i).getLabel();
            index[i] = this.indices.get(i);
        }

        // The visitor returned for this annotation then receives this node's annotation values
        // through accept.
        this.accept(methodVisitor.visitLocalVariableAnnotation(this.access, this.typeRef, start, end, index, this.desc, visible));
    }

    public LocalVariableTypeAnnotation(int api, int typeRef, TypePath typePath, LabelNode[] start, LabelNode[] end, int[] index, String desc) {
        super(api, typeRef, typePath, desc);
        this.startLabels = ListUtils.toList(start);
        this.endLabels = ListUtils.toList(end);
        this.indices = ListUtils.toIntegerList(index);
    }
}
