/*
 * Class with no fields or behavior beyond a public no-argument constructor.
 */
package unnamed;

public class EmptyPlaceholder {

    public EmptyPlaceholder() {
    }
}
