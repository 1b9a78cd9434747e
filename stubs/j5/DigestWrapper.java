// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (renamed; package-private in the
// served Glide): a pooled message digest.
package j5;

import java.security.MessageDigest;

public class DigestWrapper {
    public final MessageDigest messageDigest;

    public DigestWrapper(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
