/*
 * Keeps at most one component per concrete class. A builder collects the components and then
 * freezes them into a read-only map. Lookup uses the exact runtime class, so a component is not
 * found under its superclass or an interface it implements.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ComponentHolder {
    private final Map<Class<?>, Component> components;

    public ComponentHolder(final Builder builder) {
        // The builder's map is copied, so adding to or removing from the builder after build()
        // leaves this holder unchanged.
        this.components = Collections.unmodifiableMap(new HashMap<>(builder.components));
    }

    @Nullable
    public <T extends Component> T getComponent(Class<T> clazz) {
        //noinspection unchecked
        return (T) components.get(clazz);
    }

    public boolean hasComponent(Class<? extends Component> clazz) {
        return components.containsKey(clazz);
    }

    public interface Component {//tag
    }

    public static final class Builder {
        private final Map<Class<?>, Component> components;

        {
            components = new HashMap<>();
        }

        public Builder() {
        }

        /**
         * The key is the component's runtime class, so adding a second component of the same class
         * replaces the first.
         */
        public Builder addComponent(Component component) {
            components.put(component.getClass(), component);
            return this;
        }

        /**
         * With enabled false, any component of the same class added earlier is removed, so a flag
         * can switch off an earlier add.
         */
        public Builder addComponent(Component component, boolean enabled) {
            if (enabled) return addComponent(component);
            else components.remove(component.getClass());
            return this;
        }

        public ComponentHolder build() {
            return new ComponentHolder(this);
        }
    }
}
