/*
 * A Visitable that reports DmVisitor as its visitor type and, on accept, hands itself to the
 * visitor's visit method.
 */
package unnamed;

public class DmAcceptor extends Visitable<DmVisitor> {

    @Override
    public Class<DmVisitor> getType() {
        return DmVisitor.class;
    }

    @Override
    public void accept(DmVisitor visitor) {
        visitor.visit(this);
    }
}
