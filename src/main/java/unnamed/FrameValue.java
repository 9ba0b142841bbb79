/*
 * Models the abstract type held in one bytecode frame slot by wrapping an AsmType, where a null
 * type means TOP. Shared constants cover int, float, long, double, a generic Object reference and
 * null. Equality and hashing follow the wrapped type, getSize gives the number of slots the value
 * takes, and toString gives a short label.
 */
package unnamed;

public class FrameValue implements Sized {
    public static final FrameValue INT = new FrameValue(AsmType.INT_TYPE);
    public static final FrameValue TOP = new FrameValue(null);
    public static final FrameValue FLOAT = new FrameValue(AsmType.FLOAT_TYPE);
    public static final FrameValue LONG = new FrameValue(AsmType.LONG_TYPE);
    public static final FrameValue DOUBLE = new FrameValue(AsmType.DOUBLE_TYPE);
    public static final FrameValue REFERENCE = new FrameValue(AsmType.getObjectType("java/lang/Object"));
    public static final FrameValue NULL = new FrameValue(AsmType.NULL_TYPE);
    private final AsmType type;

    public FrameValue(final AsmType type) {
        this.type = type;
    }

    public AsmType getType() {
        return this.type;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof FrameValue) {
            // A value with a null type equals only other values whose type is also null.
            if (this.type == null) {
                return ((FrameValue) obj).type == null;
            } else {
                return this.type.equals(((FrameValue) obj).type);
            }
        } else {
            return false;
        }
    }

    @Override
    public int getSize() {
        // The type is compared by reference to the shared constants: LONG and DOUBLE give 2 and
        // every other value gives 1.
        return this.type == AsmType.LONG_TYPE || this.type == AsmType.DOUBLE_TYPE ? 2 : 1;
    }

    @Override
    public int hashCode() {
        return this.type == null ? 0 : this.type.hashCode();
    }

    @Override
    public String toString() {
        if (this == TOP) {
            return ".";
        } else if (this == NULL) {
            return "A";
        } else if (this == REFERENCE) {
            return "R";
        } else {
            return this.type.getDescriptor();
        }
    }

    public boolean isWide() {
        return this.type != null && (this.type.getSort() == 10 || this.type.getSort() == 9);
    }
}
