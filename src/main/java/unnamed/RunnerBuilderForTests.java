/*
 * Returns a TestTypeRunner for classes assignable to TestType and null for any other class.
 */
package unnamed;

public class RunnerBuilderForTests extends RunnerBuilder {
    @Override
    public AbstractRunner runnerForClass(Class<?> testClass) throws Throwable {
        if (isTestClass(testClass)) {
            return new TestTypeRunner(testClass);
        }
        return null;
    }

    public boolean isTestClass(Class<?> testClass) {
        // True for TestType itself and for any class that extends or implements it.
        return TestType.class.isAssignableFrom(testClass);
    }
}
