/*
 * A statement whose evaluation calls the given FrameworkMethod on the given target object.
 */
package unnamed;

public class MethodInvokeStatement extends EvaluationStatement {

    private final FrameworkMethod method;

    private final Object target;

    public MethodInvokeStatement(FrameworkMethod method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public void evaluate() throws Throwable {
        // Whatever this call throws leaves evaluate unchanged, since it declares Throwable.
        method.invokeExplosively(target);
    }

}
