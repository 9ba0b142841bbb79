/*
 * Declares a filter over a name-to-Ref map; the static identity helper returns its argument
 * unchanged.
 */
package unnamed;

import java.util.Map;

import org.eclipse.jgit.lib.Ref;

public interface RefMapTransformer {
    static Map identity(Map map) {
        return map;
    }
    RefMapTransformer DEFAULT_FILTER = FilterHolder.IDENTITY;

    Map<String, Ref> filter(Map<String, Ref> refMap);
}
