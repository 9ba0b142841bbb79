/*
 * Holds named values of four kinds (constant, char array, string, boolean) behind a base that
 * keeps a name and a secret flag, with clear letting each kind drop its contents. The char array
 * variant zeroes its array before releasing it, and its setters clear first, so replacing a value
 * wipes the previous one. The Default variants take their name from the SettingsHolder singleton
 * at construction.
 */
package unnamed;

import java.util.Arrays;

public abstract class SensitiveData {
    /**
     * Returned by getName; the data itself lives in each subclass's own field.
     */
    private final String value;
    private final boolean secret;

    public SensitiveData(String value, boolean secret) {
        this.value = value;
        this.secret = secret;
    }
    public abstract void clear();
    public boolean isSecret() {
        return secret;
    }

    public String getName() {
        return value;
    }


    /**
     * Never secret and holds no data, so clear has nothing to drop.
     */
    public static class ConstantData extends SensitiveData {

        public ConstantData(String value) {
            super(value, false);
        }

        @Override
        public void clear() {
        }
    }

    public static class CharArrayData extends SensitiveData {
        private char[] value2;

        public CharArrayData(String value, boolean secret) {
            super(value, secret);
        }

        @Override
        public void clear() {
            // Zeroes the array before dropping it. When it was stored by setValue, this is the
            // caller's own array, so the caller's copy is wiped too.
            if (value2 != null) {
                Arrays.fill(value2, '\0');
                value2 = null;
            }
        }

        public void setValue(char[] value) {
            clear();
            // Stores the reference itself, so later writes by the caller show through getValue.
            value2 = value;
        }

        public char[] getValue() {
            return value2;
        }

        /**
         * Keeps a private copy, so a later clear zeroes only that copy and the caller's array
         * stays intact.
         */
        public void setValueCopy(char[] value) {
            clear();
            if (value != null) {
                value2 = new char[value.length];
                System.arraycopy(value, 0, value2, 0, value.length);
            }
        }
    }

    public static class StringData extends SensitiveData {
        private String value4;

        public StringData(String value, boolean secret) {
            super(value, secret);
        }

        @Override
        public void clear() {
            // Only drops the reference; the contents of a String cannot be overwritten in place.
            value4 = null;
        }

        public String getValue() {
            return value4;
        }

        public void setValue(String value) {
            this.value4 = value;
        }
    }

    public static class BooleanData extends SensitiveData {
        private boolean value3;

        public BooleanData(String value) {
            super(value, false);
        }

        @Override
        public void clear() {
            // Resets to false, the same value a fresh instance starts with.
            value3 = false;
        }

        public boolean getValue() {
            return value3;
        }

        public void setValue(boolean value) {
            this.value3 = value;
        }
    }

    public static class DefaultCharArrayData extends CharArrayData {
        public DefaultCharArrayData(String value) {
            super(value, true);
        }

        public DefaultCharArrayData() {
            // Reads defaultSecret from SettingsHolder once, when the object is built; later
            // changes there are not picked up.
            super(SettingsHolder.getInstance().defaultSecret, true);
        }
    }

    public static class DefaultStringData extends StringData {
        public DefaultStringData() {
            // The name comes from SettingsHolder's defaultStringValue, and the instance is marked
            // not secret.
            super(SettingsHolder.getInstance().defaultStringValue, false);
        }
    }
}
