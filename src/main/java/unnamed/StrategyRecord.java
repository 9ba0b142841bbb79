/*
 * Plain holder for a path, a label and a priority that defaults to Integer.MIN_VALUE.
 */
package unnamed;

public class StrategyRecord {
    public String path, label;
    public int priority = Integer.MIN_VALUE;
}
