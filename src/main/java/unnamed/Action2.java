/*
 * Callback interface with one no-argument perform method that returns nothing.
 */
package unnamed;

public interface Action2 {
    public void perform();
}
