/*
 * Callback with one run method that takes no arguments and returns nothing.
 */
package unnamed;

public interface Task {
    void run();
}
