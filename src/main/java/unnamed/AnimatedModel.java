/*
 * Abstract BaseModel2 subtype with timestamp, count, a refresh hook and a typed visitor.
 */
package unnamed;

public abstract class AnimatedModel extends BaseModel2 {

    public long timestamp;
    public int count;
    public abstract void refresh();

    public interface Visitor<S extends AnimatedModel> {
        void visit(S s);
    }
}
