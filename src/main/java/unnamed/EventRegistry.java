/*
 * Keeps registration state for one owner: provider lists grouped by an m key, string properties,
 * an optional RegistryOwner and copy-on-write lists. Getters return the live collections rather
 * than copies, so changes made by callers affect this object directly.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.vf.s.m;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventRegistry {

    private Map<m, List<ExtraParamsProvider>> listenersByType = new HashMap<>();

    private Map<String, String> properties = new HashMap<>();


    /**
     * Copy-on-write lets readers iterate while other threads modify the list; each iterator works
     * on a snapshot taken when it was created.
     */
    private final List<Object> firstList = new CopyOnWriteArrayList<>();

    private final List<Object> secondList = new CopyOnWriteArrayList<>();

    private final List<Object> thirdList = new CopyOnWriteArrayList<>();

    private final List<Object> fourthList = new CopyOnWriteArrayList<>();


    @NonNull
    public List<Object> getFourthList() {
        return this.fourthList;
    }

    private RegistryOwner owner = null;

    public void setOwner(RegistryOwner owner) {
        this.owner = owner;
    }

    @NonNull
    public List<Object> getSecondList() {
        return this.secondList;
    }

    public void putProperties(Map<? extends String, ? extends String> properties) {
        this.properties.putAll(properties);
    }

    @Nullable
    public RegistryOwner getOwner() {
        return this.owner;
    }

    /**
     * Null when no provider list is registered for the type.
     */
    @Nullable
    public List<ExtraParamsProvider> getListeners(m type) {
        return this.listenersByType.get(type);
    }

    public Map<String, String> getProperties() {
        return this.properties;
    }
}
