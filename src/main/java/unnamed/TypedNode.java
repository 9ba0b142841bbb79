/*
 * AnnotationInfo subclass that adds a public int access value and a TypePathInfo reference, both
 * set at construction.
 */
package unnamed;

public class TypedNode extends AnnotationInfo {

    public int access;

    public TypePathInfo typeRef;

    public TypedNode(int access, TypePathInfo typePath, String desc) {
        this(458752, access, typePath, desc);
        // A subclass reaching this constructor throws IllegalStateException, so subclasses must
        // call the four-argument one.
        if (getClass() != TypedNode.class) {
            throw new IllegalStateException();
        }
    }

    public TypedNode(int api, int access, TypePathInfo typePath, String desc) {
        super(api, desc);
        this.access = access;
        this.typeRef = typePath;
    }
}
