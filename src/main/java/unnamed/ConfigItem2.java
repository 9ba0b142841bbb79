/*
 * Holds a configuration key and its value, with equality and hashing that look only at the key.
 * Two items with the same key but different values are therefore equal and share a hash bucket.
 */
package unnamed;

public final class ConfigItem2 {
    private String key;
    private String value;

    public ConfigItem2(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (this.getClass() != other.getClass()) {
            return false;
        } else {
            ConfigItem2 item = (ConfigItem2) other;
            // Null keys are equal only to other null keys, and the value field is never compared.
            if (this.key == null) {
                if (item.key != null) {
                    return false;
                }
            } else if (!this.key.equals(item.key)) {
                return false;
            }

            return true;
        }
    }

    /**
     * This stays consistent with equals because it uses only the key. A null key hashes to 1 * 31
     * + 0 = 31.
     */
    @Override
    public final int hashCode() {
        int result = 1;
        result = result * 31 + (this.key == null ? 0 : this.key.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ConfigItem{mKey='" + this.key + '\'' + ", mValue='" + this.value + '\'' + '}';
    }
}
