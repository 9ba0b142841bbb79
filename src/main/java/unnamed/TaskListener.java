/*
 * Contract for handing results to a TestResultCollector and reporting a size.
 */
package unnamed;

public interface TaskListener {

    void dispatch(TestResultCollector collector);

    int size();
}
