/*
 * String-based key whose equality depends only on the key text.
 */
package unnamed;

public final class TypedKey {
    public final String key;

    public TypedKey(String str) {
        KeyFactory keyFactory = KeyFactory.INSTANCE;
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypedKey) {
            TypedKey other = (TypedKey) obj;
            KeyFactory keyFactory = KeyFactory.INSTANCE;
            if (this.key.equals(other.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The KeyFactory singleton's hash is the same for every instance, so equal keys keep equal
        // hashes. A null key throws here and in equals.
        int factoryHash = KeyFactory.INSTANCE.hashCode();
        return this.key.hashCode() ^ factoryHash;
    }
}
