/*
 * Models a JVM tableswitch instruction as key bounds min and max, a default label and a list of
 * case labels, and emits it to a MethodVisitor or clones it with labels remapped through a map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class TableSwitchInsn extends AbstractInsn {

    public int min;
    public int max;
    public LabelNode dflt;
    public List<LabelNode> labels;

    public TableSwitchInsn(int min, int max, LabelNode dflt, LabelNode... labels) {
        // tableswitch opcode
        super(170);
        this.min = min;
        this.max = max;
        this.dflt = dflt;
        this.labels = ListUtils.toList(labels);
    }

    @Override
    public int getType() {
        // instruction kind of a table switch
        return 11;
    }

    @Override
    public void accept(MethodVisitor mv) {
        // Label at index i handles key min + i; with min 5, index 0 is key 5, and keys outside
        // min..max jump to dflt.
        int n = labels.size();
        Label[] labelArray = new Label[n];
        for (int i = 0; i < n; ++i) {
            labelArray[i] = labels.get(i).getLabel();
        }
        mv.visitTableSwitchInsn(min, max, dflt.getLabel(), labelArray);
        acceptAnnotations(mv);
    }

    @Override
    public AbstractInsn copyWithLabels(Map<LabelNode, LabelNode> labels) {
        return new TableSwitchInsn(min, max, mapLabel(dflt, labels), mapLabels(this.labels, labels))
                .copyAnnotations(this);
    }
}
