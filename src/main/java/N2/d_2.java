/*
 * Glide cache signature built from any object. Digest, equality, hash and text are all delegated
 * to an inner ObjectKey, so two instances match exactly when their wrapped objects are equal.
 */
package N2;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

/** Shrunk name of Glide's ObjectKey signature, here keyed by a file's last-modified time. */
public final class d_2 implements Key {
    public final ObjectKey key;

    public d_2(Object object) {
        this.key = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Writes the bytes of the object's toString into the digest, so a changed object gives a
        // different disk cache key.
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        // Only another d_2 can be equal; a bare ObjectKey holding the same object is not.
        return o instanceof d_2 && key.equals(((d_2) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
