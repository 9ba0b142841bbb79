/*
 * Contract for creating a push-certificate nonce from a repository and sequence number, and for
 * judging a received nonce against the expected one.
 */
package unnamed;

import org.eclipse.jgit.transport.PushCertificate;

public interface PushNonceHandler {
    String generateNonce(GitRepository repository, long sequence) throws IllegalStateException;
    PushCertificate.NonceStatus checkNonce(String expectedNonce, String nonce,
                                           GitRepository db, boolean ignoreServerError, int slop);
}
