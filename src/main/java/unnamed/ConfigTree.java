/*
 * One node of a configuration tree, on top of the fields of RemoteRepoState. It holds its own
 * non-ignored ConfigItem entries and child nodes keyed by name, and exposes the children only as a
 * read-only map view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigTree extends RemoteRepoState {
    private final List<ConfigItem> items = new ArrayList<>();
    private final Map<String, ConfigTree> children = new HashMap<>();

    /**
     * Items flagged as ignored are dropped without notice.
     */
    public void addItem(ConfigItem item) {
        if (!item.ignored) {
            items.add(item);
        }
    }

    public Map<String, ConfigTree> getChildren() {
        return Collections.unmodifiableMap(children);
    }

    /**
     * A second child under the same name replaces the first.
     */
    public void putChild(String parentName, ConfigTree child) {
        children.put(parentName, child);
    }
}
