/*
 * Base node for one instruction in a doubly linked instruction sequence. Each node holds an
 * opcode, links to its neighbours through prev and next, an index that starts at -1, and optional
 * lists of visible and invisible type annotations. Subclasses supply accept, getType and
 * copyWithLabels, while accept feeds the instruction to a MethodVisitor and acceptAnnotations
 * replays its annotations to the same visitor. The static mapLabel and mapLabels translate labels
 * through an old-to-new map, and copyAnnotations carries annotations across, for use when building
 * copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractInstruction {
    /**
     * Sixteen distinct int codes, 0 through 15, declared out of numeric order.
     */
    public static final int KIND_0 = 0;
    public static final int KIND_10 = 10;
    public static final int KIND_5 = 5;
    public static final int KIND_13 = 13;
    public static final int KIND_12 = 12;
    public static final int KIND_15 = 15;
    public static final int KIND_14 = 14;
    public static final int KIND_11 = 11;
    public static final int KIND_9 = 9;
    public static final int KIND_2 = 2;
    public static final int KIND_6 = 6;
    public static final int KIND_1 = 1;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_7 = 7;
    public static final int KIND_8 = 8;

    /**
     * Neighbour links, public and set from outside this class; getPrevious and getNext only read
     * them, and either may be null at an end of the sequence.
     */
    public AbstractInstruction prev;
    /**
     * Null until annotations exist; copyAnnotations and acceptAnnotations both skip a null list
     * rather than treat it as empty.
     */
    public List<TypedNode> visibleTypeAnnotations;
    public List<TypedNode> invisibleTypeAnnotations;
    public AbstractInstruction next;
    public int opcode;
    /**
     * Set to -1 by the constructor and not changed anywhere in this class.
     */
    public int index;

    public AbstractInstruction(int opcode) {
        this.opcode = opcode;
        this.index = -1;
    }

    /**
     * Returns null when the label has no entry in the map, because Map.get does not fall back to
     * the original label.
     */
    public static LabelNode mapLabel(LabelNode label, Map<LabelNode, LabelNode> labels) {
        return labels.get(label);
    }

    /**
     * Builds an array of the same length and order as sourceLabels; for example labels A and B
     * with only A mapped to A2 give [A2, null].
     */
    public static LabelNode[] mapLabels(List<LabelNode> sourceLabels, Map<LabelNode, LabelNode> labels) {
        int size = sourceLabels.size();
        LabelNode[] mapped = new LabelNode[size];

        for(int i = 0; i < size; ++i) {
            mapped[i] = labels.get(sourceLabels.get(i));
        }

        return mapped;
    }

    /**
     * Copies the visible and invisible type annotations of the given instruction onto this one.
     */
    public final AbstractInstruction copyAnnotations(AbstractInstruction source) {
        int size;
        // Each annotation is rebuilt from its access, typeRef and typePath, then
        // annotation.accept(copy) fills the new node, so the copies are separate TypedNode
        // objects. A null list on the source leaves this instruction's list as it was rather than
        // clearing it.
        if (source.visibleTypeAnnotations != null) {
            // A fresh list replaces any existing one instead of appending to it.
            this.visibleTypeAnnotations = new ArrayList<>();
            size = source.visibleTypeAnnotations.size();

            for(int i = 0; i < size; ++i) {
                TypedNode annotation = source.visibleTypeAnnotations.get(i);
                TypedNode copy = new TypedNode(annotation.access, annotation.typeRef, annotation.typePath);
                annotation.accept(copy);
                this.visibleTypeAnnotations.add(copy);
            }
        }

        if (source.invisibleTypeAnnotations != null) {
            this.invisibleTypeAnnotations = new ArrayList<>();
            size = source.invisibleTypeAnnotations.size();

            for(int i = 0; i < size; ++i) {
                TypedNode annotation = source.invisibleTypeAnnotations.get(i);
                TypedNode copy = new TypedNode(annotation.access, annotation.typeRef, annotation.typePath);
                annotation.accept(copy);
                this.invisibleTypeAnnotations.add(copy);
            }
        }

        return this;
    }

    public AbstractInstruction getPrevious() {
        return this.prev;
    }

    /**
     * Visible annotations are replayed first with the last argument true, then invisible ones with
     * false; each annotation is fed into whatever visitInsnAnnotation returns.
     */
    public final void acceptAnnotations(MethodVisitor visitor) {
        int i;
        TypedNode annotation;
        int size;
        if (this.visibleTypeAnnotations != null) {
            size = this.visibleTypeAnnotations.size();

            for(i = 0; i < size; ++i) {
                annotation = this.visibleTypeAnnotations.get(i);
                annotation.accept(visitor.visitInsnAnnotation(annotation.access, annotation.typeRef, annotation.typePath, true));
            }
        }

        if (this.invisibleTypeAnnotations != null) {
            size = this.invisibleTypeAnnotations.size();

            for(i = 0; i < size; ++i) {
                annotation = this.invisibleTypeAnnotations.get(i);
                annotation.accept(visitor.visitInsnAnnotation(annotation.access, annotation.typeRef, annotation.typePath, false));
            }
        }

    }

    public int getOpcode() {
        return this.opcode;
    }

    public AbstractInstruction getNext() {
        return this.next;
    }

    public abstract void accept(MethodVisitor visitor);

    public abstract int getType();

    /**
     * Takes the same old-to-new label map that mapLabel and mapLabels read.
     */
    public abstract AbstractInstruction copyWithLabels(Map<LabelNode, LabelNode> labels);
}
