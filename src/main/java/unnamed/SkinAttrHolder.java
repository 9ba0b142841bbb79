/*
 * Keeps a map from skin attribute keys to attribute ids. The live map is returned, so later puts
 * are visible to its holders.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public class SkinAttrHolder implements SkinAttrProvider {

    private SimpleArrayMap<String, Integer> attrs = new SimpleArrayMap<String, Integer>();

    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return attrs;
    }

    public void putDefaultSkinAttr(String key, int attrId) {
        attrs.put(key, attrId);
    }
}
