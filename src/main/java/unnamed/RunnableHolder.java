/*
 * Mutable box for one Runnable in a public field, null until set.
 */
package unnamed;

public final class RunnableHolder {
    
    public Runnable task;
    
}
