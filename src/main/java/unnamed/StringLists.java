/*
 * Three public string lists, each null until a caller assigns it.
 */
package unnamed;

import java.util.List;

public class StringLists {
    public List<String> primary;
    public List<String> secondary;
    public List<String> tertiary;
}
