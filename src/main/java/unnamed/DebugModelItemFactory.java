/*
 * Template for building debug model items: createItem gets the item from the subclass's buildItem,
 * attaches the setting it was built from, and returns it. buildItem must not return null, since
 * the setting is set on its result.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugModelItemFactory<T extends IDebugModelItemSetting> {

    public DebugModelItem createItem(T debugModelItemSetting) {
        DebugModelItem<T> debugModelItem;
        long start = System.currentTimeMillis();
        debugModelItem = buildItem(debugModelItemSetting);
        debugModelItem.setIDebugModelItemSetting(debugModelItemSetting);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547527729L) {
            System.out.println(elapsed + "ms)");
        }

        return debugModelItem;
    }

    public abstract DebugModelItem<T> buildItem(T debugModelItemSetting);
}
