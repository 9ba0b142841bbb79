/*
 * Holds one parameter's name and access flags and replays them to a MethodVisitor.
 */
package unnamed;

public class ParameterInfo {
    public String name;
    public int access;

    public ParameterInfo(String paramName, int paramAccess) {
        name = paramName;
        access = paramAccess;
    }

    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitParameter(name, access);
    }
}
