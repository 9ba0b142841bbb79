/*
 * Contract for appending output to a StringBuilder using a Label-to-String map.
 */
package unnamed;

import java.util.Map;

public interface DescriptorWriter {
    void appendTo(StringBuilder sb, Map<Label, String> map);
}
