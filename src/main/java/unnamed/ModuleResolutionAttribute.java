/*
 * Holds a module's resolution flags as a single unsigned two-byte value, and reads and writes that
 * value as the attribute body.
 */
package unnamed;

/**
 * Attribute holding the resolution flags of a module.
 */
public final class ModuleResolutionAttribute extends Attribute {
    public static final int MODULE_FLAG_8 =8;
    public static final int MODULE_FLAG_2 =2;
    public static final int MODULE_FLAG_4 =4;
    public static final int MODULE_FLAG_1 =1;
    public int resolution;

    public ModuleResolutionAttribute() {
        this(0);
    }

    public ModuleResolutionAttribute(final int resolution) {
        super("ModuleResolution");
        this.resolution = resolution;
    }

    @Override
    public Attribute read(
            final ClassReader classReader,
            final int offset,
            final int length,
            final char[] charBuffer,
            final int codeOffset,
            final Label[] labels) {
        // Only the two bytes at offset are read; length, the buffer and the labels are ignored.
        int flags = classReader.readUnsignedShort(offset);
        return new ModuleResolutionAttribute(flags);
    }

    @Override
    public TypeReferenceVisitor write(
            final ClassWriter classWriter,
            final byte[] code,
            final int codeLength,
            final int maxStack,
            final int maxLocals) {
        // The returned buffer holds nothing but the two-byte resolution value.
        TypeReferenceVisitor w = new TypeReferenceVisitor();
        w.writeU2(resolution);
        return w;
    }
}
