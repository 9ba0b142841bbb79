/*
 * Subtype of Runnable that declares no methods of its own.
 */
package unnamed;

public interface RunnableTask extends Runnable{
}
