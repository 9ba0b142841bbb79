/*
 * Writes a git-style ref advertisement. Each line is a 40-character object id, a space and a ref
 * name, and only the first line written through writeRef also carries the capability list after a
 * NUL. advertiseRefs walks refs sorted by name. With collectSymrefs set, it writes one descriptive
 * line per ref through writeLine. Otherwise it advertises each id, plus a "^{}" entry for the
 * peeled target when derefTags is on, and returns the set of advertised ids. Capabilities and
 * symrefs must be added before the first writeRef, because only that line carries them.
 * PacketRefAdvertiser encodes lines to UTF-8 in a reusable byte array, sends them as packets
 * through a PktLineWriter, and end writes a flush packet.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public abstract class RefAdvertiser {

    private boolean derefTags;
    private Repository repository;

    public abstract void writeLine(CharSequence line) throws IOException;

    public abstract void end() throws IOException;

    /**
     * Subclasses must supply writeLine and end. This one frames each line as a packet instead of
     * building a String.
     */
    public static class PacketRefAdvertiser extends RefAdvertiser {
        private final PktLineWriter pktLineOut;

        /**
         * bytes and byteBuf always wrap the same array. growByteBuf replaces both together, and
         * writeRef writes into bytes directly while byteBuf tracks the length.
         */
        private byte[] bytes;

        private ByteBuffer byteBuf;

        private char[] chars;

        private CharBuffer charBuf;

        private final CharsetEncoder encoder;

        public PacketRefAdvertiser(PktLineWriter pw) {
            this.encoder = StandardCharsets.UTF_8.newEncoder();
            // 256 bytes leaves room for the 40-byte id and the space at offset 40. Growth only
            // doubles, so writeRef's fixed offsets always fit.
            this.bytes = new byte[256];
            this.byteBuf = ByteBuffer.wrap(this.bytes);
            this.chars = new char[256];
            this.charBuf = CharBuffer.wrap(this.chars);
            this.pktLineOut = pw;
        }

        private void writeByte(int b) {
            if (!this.byteBuf.hasRemaining()) {
                growByteBuf();
            }
            byteBuf.put((byte) b);
        }

        private void writeString(String s) throws CharacterCodingException {
            int n = s.length();
            // Grows the char scratch to n + 256 so that slightly longer later strings need no new
            // allocation. For example, a 300-char name gives a 556-char array.
            if (n > this.chars.length) {
                this.chars = new char[n + 256];
                this.charBuf = CharBuffer.wrap(this.chars);
            }
            s.getChars(0, n, this.chars, 0);
            ((Buffer) this.charBuf).position(0).limit(n);
            this.encoder.reset();
            while (true) {
                CoderResult result = this.encoder.encode(this.charBuf, this.byteBuf, true);
                // Overflow means byteBuf is full. The buffer doubles with its position kept, and
                // encoding resumes where it stopped.
                if (result.isOverflow()) {
                    growByteBuf();
                    continue;
                }
                // Underflow means all input was consumed. Any other result, malformed or
                // unmappable input, is raised as an exception.
                if (!result.isUnderflow())
                    result.throwException();
                break;
            }
        }

        private void growByteBuf() {
            // Keeps only the position bytes written so far. For example, at position 256 of 256
            // the array becomes 512 bytes, the first 256 are copied, and writing continues at 256.
            int cnt = this.byteBuf.position();
            byte[] tmp = this.bytes;
            this.bytes = new byte[tmp.length << 1];
            System.arraycopy(tmp, 0, this.bytes, 0, cnt);
            this.byteBuf = ByteBuffer.wrap(this.bytes);
            ((Buffer) this.byteBuf).position(cnt);
        }

        @Override
        public void writeLine(CharSequence line) throws IOException {
            String s = line.toString();
            this.pktLineOut.writeString(s);
        }

        @Override
        public void writeRef(ObjectRef ref, String name) throws IOException {
            // The id fills bytes 0 to 39 and byte 40 is a space (32), so the name starts at offset
            // 41.
            ref.copyTo(this.bytes, 0);
            this.bytes[40] = 32;
            ((Buffer) this.byteBuf).position(41);
            writeString(name);
            if (this.firstLine) {
                this.firstLine = false;
                if (!this.capabilities.isEmpty()) {
                    // The first line uses a NUL byte, then a space before each capability, for
                    // example id SP name NUL SP a SP b LF.
                    writeByte(0);
                    for (String capName : this.capabilities) {
                        writeByte(32);
                        writeString(capName);
                    }
                }
            }
            writeByte(10);
            // The packet length is byteBuf's position, the end of the bytes written for this line.
            this.pktLineOut.writePacket(this.bytes, 0, this.byteBuf.position());
        }

        @Override
        public void end() throws IOException {
            this.pktLineOut.writeFlush();
        }
    }

    private final StringBuilder buffer = new StringBuilder(100);

    /**
     * A 40-char scratch buffer that writeRef passes to copyTo, reused for every line.
     */
    private final char[] idBuffer = new char[40];

    /**
     * LinkedHashSet keeps capabilities in insertion order and drops duplicates.
     */
    public final Set<String> capabilities = new LinkedHashSet<>();

    private final Set<ObjectId> advertisedIds = new HashSet<>();

    /**
     * Cleared by the first writeRef, so later capability additions never reach the output.
     */
    public boolean firstLine = true;

    private boolean collectSymrefs;

    /**
     * Filled only while collectSymrefs is on, and read back by advertiseRefs for symref-target.
     */
    private final Map<String, String> symrefTargets = new HashMap<>();

    private void advertiseIfNew(ObjectRef ref, String refname) throws IOException {
        if (!this.advertisedIds.contains(ref))
            advertise(ref, refname);
    }

    private void advertise(ObjectRef ref, String refname) throws IOException {
        this.advertisedIds.add(ref.toObjectId());
        writeRef(ref, refname);
    }

    /**
     * When not collecting, the symref becomes a capability. For example, from HEAD to
     * refs/heads/main gives "symref=HEAD:refs/heads/main".
     */
    public void addSymref(String from, String to) {
        if (this.collectSymrefs) {
            this.symrefTargets.put(from, to);
        } else {
            addKeyValueCapability("symref", from + ':' + to);
        }
    }

    public Set<ObjectId> advertiseRefs(Collection<Ref> refs) throws IOException {
        for (Ref r : RefNameComparator.sortByName(refs)) {
            // A ref whose O8〇oO8〇88fmxt() is null is skipped entirely.
            ObjectRef or = r.O8〇oO8〇88fmxt();
            if (or == null)
                continue;
            if (this.collectSymrefs) {
                String symref = this.symrefTargets.containsKey(r.getName()) ? " symref-target:" + this.symrefTargets.get(r.getName()) : "";
                String peeled = "";
                if (this.derefTags) {
                    // If 〇oOfmxt() is false and a repository is set, the ref is peeled through the
                    // ref database before 〇o0〇o0fmxt() is read.
                    if (!r.〇oOfmxt() && this.repository != null)
                        r = this.repository.getRefDatabase().peel(r);
                    ObjectRef peeledRef = r.〇o0〇o0fmxt();
                    if (peeledRef != null)
                        peeled = " peeled:" + peeledRef.getName();
                }
                // This branch writes through writeLine, not writeRef. It adds no capabilities,
                // leaves firstLine set and records nothing in advertisedIds.
                writeLine(or.getName() + " " + r.getName() + symref + peeled + "\n");
                continue;
            }
            advertise(or, r.getName());
            if (this.derefTags) {
                if (!r.〇oOfmxt()) {
                    // Without a repository, an unpeeled ref gets no "^{}" entry.
                    if (this.repository == null)
                        continue;
                    r = this.repository.getRefDatabase().peel(r);
                }
                if (r.〇o0〇o0fmxt() != null)
                    advertise(r.〇o0〇o0fmxt(), r.getName() + "^{}");
            }
        }
        return this.advertisedIds;
    }

    public void advertiseHave(ObjectRef id) throws IOException {
        advertiseIfNew(id, ".have");
    }

    public void setCollectSymrefs(boolean b) {
        this.collectSymrefs = b;
    }

    public void setDerefTags(boolean b) {
        this.derefTags = b;
    }

    @Deprecated
    public Set<ObjectId> advertiseRefsMap(Map<String, Ref> refsMap) throws IOException {
        // Delegates to advertiseRefs using only the map's values. The keys are ignored.
        return advertiseRefs(refsMap.values());
    }

    public boolean isFirstLine() {
        return this.firstLine;
    }

    public void writeRef(ObjectRef ref, String refName) throws IOException {
        this.buffer.setLength(0);
        ref.copyTo(this.idBuffer, this.buffer);
        this.buffer.append(' ');
        this.buffer.append(refName);
        if (this.firstLine) {
            this.firstLine = false;
            // Capabilities are joined with spaces after a NUL, and this base version also appends
            // one trailing space before the newline.
            if (!this.capabilities.isEmpty()) {
                this.buffer.append('\0');
                for (String capName : this.capabilities) {
                    this.buffer.append(' ');
                    this.buffer.append(capName);
                }
                this.buffer.append(' ');
            }
        }
        this.buffer.append('\n');
        writeLine(this.buffer);
    }

    public void addCapability(String name) {
        this.capabilities.add(name);
    }

    public void addKeyValueCapability(String name, String v) {
        // A null value adds nothing, so callers can pass optional values without checking.
        if (v != null)
            this.capabilities.add(name + '=' + v);
    }

    public void setRepository(Repository db) {
        this.repository = db;
    }
}
