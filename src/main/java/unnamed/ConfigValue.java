/*
 * Holds an optional boolean flag and a string value. A null flag means "unset", which hasFlag
 * tells apart from false.
 */
package unnamed;

import android.text.TextUtils;

public class ConfigValue {
    public Boolean flag;
    public String value;

    public void setFlag(boolean flag) {
        this.flag = Boolean.valueOf(flag);
    }

    /**
     * A null or empty argument never matches, even when the stored value is also empty.
     */
    public boolean equalsValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return TextUtils.equals(this.value, value);
    }

    public boolean hasFlag() {
        return this.flag != null;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isFlagTrue() {
        Boolean current = this.flag;
        if (current != null) {
            return current.booleanValue();
        }
        return false;
    }
}
