/*
 * Supplies two AttributeBundle values, primary and secondary; either getter may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface PairProvider {
    AttributeBundle getPrimary() throws IOException;
    AttributeBundle getSecondary() throws IOException;
}
