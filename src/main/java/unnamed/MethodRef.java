/*
 * Immutable value describing a method by access flags, owner, name, descriptor and an interface
 * flag; equality and hashing use all five, and all three strings must be non-null or equals and
 * hashCode throw NullPointerException.
 */
package unnamed;

public final class MethodRef {

    @Deprecated
    public MethodRef(int access, String owner, String name, String desc) {
        // Derives itf from access alone: access 9 gives true, any other value such as 1 gives
        // false.
        this(access, owner, name, desc, access == 9);
    }

    public MethodRef(int access, String owner, String name, String desc,
            boolean itf) {
        this.access = access;
        this.owner = owner;
        this.name = name;
        this.desc = desc;
        this.itf = itf;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MethodRef))
            return false;
        MethodRef ref = (MethodRef) o;
        return access == ref.access && itf == ref.itf && owner.equals(ref.owner)
                && name.equals(ref.name) && desc.equals(ref.desc);
    }

    @Override
    public int hashCode() {
        // Example: access 1 with itf true gives 65 plus the product of the three string hashes;
        // int overflow simply wraps.
        return access + ((itf) ? 64 : 0)
                + owner.hashCode() * name.hashCode() * desc.hashCode();
    }

    @Override
    public String toString() {
        return owner + '.' + name + desc + " (" + access
                + ((itf) ? " itf" : "") + ')';
    }

    public String getDesc() {
        return desc;
    }

    public String getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public int getAccess() {
        return access;
    }

    public boolean isItf() {
        return itf;
    }

    private final int access;

    private final String owner;

    private final String name;

    private final String desc;

    private final boolean itf;

}
