/*
 * Models a ModuleHashes class-file attribute: a hash algorithm name plus parallel lists of module
 * names and hash byte arrays. read walks the attribute bytes through ClassReader and builds a new
 * instance. write serializes the public fields into a ByteVector through ClassWriter's
 * constant-pool methods, emitting values in the order read consumes them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModuleHashesAttribute extends Attribute {
    public String algorithm;
    public List<String> moduleNames;
    /**
     * Parallel to moduleNames: entry i is the hash for module i, so write needs at least as many
     * hashes as names, and none of them null.
     */
    public List<byte[]> moduleHashes;

    public ModuleHashesAttribute(final String algorithm, final List<String> moduleNames, final List<byte[]> moduleHashes) {
        super("ModuleHashes");
        this.algorithm = algorithm;
        this.moduleNames = moduleNames;
        this.moduleHashes = moduleHashes;
    }

    public ModuleHashesAttribute() {
        this(null, null, null);
    }

    @Override
    public Attribute read(final ClassReader classReader, final int offset, final int length, final char[] charBuffer, final int codeAttributeOffset, final Label[] labels) {
        final String s = classReader.readUTF8(offset, charBuffer);
        // Skips the 2-byte algorithm index. With two modules of 32-byte hashes, the entries span 2
        // × (2 + 2 + 32) = 72 bytes after the count.
        final int countOffset = offset + 2;
        final int moduleCount = classReader.readUnsignedShort(countOffset);
        int currentOffset = countOffset + 2;
        final ArrayList<String> names = new ArrayList<String>(moduleCount);
        final ArrayList hashes = new ArrayList(moduleCount);
        // Each entry: module index, hash length, then the hash bytes.
        for (int i = 0; i < moduleCount; ++i) {
            final String module = classReader.readModule(currentOffset, charBuffer);
            currentOffset += 2;
            names.add(module);
            final int hashLength = classReader.readUnsignedShort(currentOffset);
            currentOffset += 2;
            final byte[] hash = new byte[hashLength];
            for (int j = 0; j < hashLength; ++j) {
                // Masking and then casting back to byte keeps the same 8 bits.
                hash[j] = (byte)(classReader.readByte(currentOffset) & 0xFF);
                ++currentOffset;
            }
            hashes.add(hash);
        }
        return new ModuleHashesAttribute(s, names, hashes);
    }

    @Override
    public ByteVector write(final ClassWriter classWriter, final byte[] code, final int codeLength, final int maxStack, final int maxLocals) {
        final ByteVector byteVector = new ByteVector();
        byteVector.OO〇8fmxt(classWriter.newUTF8(this.algorithm));
        // A null name list is written as a zero count, and moduleHashes is then not read at all.
        if (this.moduleNames == null) {
            byteVector.OO〇8fmxt(0);
        }
        else {
            final int size = this.moduleNames.size();
            byteVector.OO〇8fmxt(size);
            for (int i = 0; i < size; ++i) {
                final String s = this.moduleNames.get(i);
                final byte[] hash = this.moduleHashes.get(i);
                byteVector.OO〇8fmxt(classWriter.newModule(s)).OO〇8fmxt(hash.length).putByteArray(hash, 0, hash.length);
            }
        }
        return byteVector;
    }
}
