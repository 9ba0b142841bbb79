/*
 * Computes a jgit ObjectId by passing the diff formatter's output through a DigestOutputStream, so
 * each byte written also updates the MessageDigest. Range headers and entry lines are dropped by
 * the empty overrides and never reach the digest. Read getObjectId only after all formatting is
 * done.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;

import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.lib.ObjectId;

public class ObjectIdComputer extends DiffFormatterBase {
    private final MessageDigest digest;

    public ObjectIdComputer() {
        super(new DigestOutputStream(nd2.〇〇88o8〇〇ofmxt, DigestFactory.newMessageDigest()));
        this.digest = ((DigestOutputStream) getOutputStream()).getMessageDigest();
    }

    public ObjectId getObjectId() {
        // MessageDigest.digest() resets the digest, so a second call hashes only what was written
        // after the first.
        return ObjectId.fromRaw(this.digest.digest());
    }

    @Override
    public void writeRangeHeader(int i, int i2, int i3, int i4) throws IOException {
    }

    @Override
    public void writeEntryLine(OutputStream out, DiffEntry ent) throws IOException {
    }
}
