/*
 * Immutable value pairing a cache-hit flag with a byte size, compared field by field in equals and
 * hashed from both fields so instances work as map keys or set members.
 */
package unnamed;

public final class CachedAsset {
    public final boolean fromCache;
    public final long sizeBytes;

    public CachedAsset(boolean a, long b) {
        this.fromCache = a;
        this.sizeBytes = b;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CachedAsset)) {
            return false;
        }
        CachedAsset other = (CachedAsset) o;
        if (this.fromCache != other.fromCache) {
            return false;
        }
        return this.sizeBytes == other.sizeBytes;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the flag's Boolean hash times 31 plus the size's Long hash; for
        // fromCache=true and sizeBytes=10 that is 1231*31+10 = 38171.
        int result = Boolean.hashCode(this.fromCache) * 31;
        return Long.hashCode(this.sizeBytes) + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedAsset(fromCache=");
        sb.append(this.fromCache);
        sb.append(", sizeBytes=");
        return ObjectUtil.appendClosing(sb, this.sizeBytes, ')');
    }
}
