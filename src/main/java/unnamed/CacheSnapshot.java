/*
 * Immutable record of one caching run: whether it hit, the asset size, the time taken, and how
 * many mandatory files were requested and cached. Every field is a nullable box, and equals,
 * hashCode and toString all treat the five fields together, with null as a value of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheSnapshot {
    public final Boolean cacheHit;
    public final Long cachedAssetSizeBytes;
    public final Long cachingTimeMs;
    public final Integer mandatoryFilesCached;
    public final Integer mandatoryFilesRequested;

    /**
     * Takes mandatoryFilesRequested before mandatoryFilesCached, the reverse of the field
     * declaration order, so the two adjacent Integer arguments are easy to swap at a call site.
     */
    public CacheSnapshot(Boolean cacheHit, Long cachedAssetSizeBytes, Long cachingTimeMs, Integer mandatoryFilesRequested, Integer mandatoryFilesCached) {
        this.cacheHit = cacheHit;
        this.cachedAssetSizeBytes = cachedAssetSizeBytes;
        this.cachingTimeMs = cachingTimeMs;
        this.mandatoryFilesRequested = mandatoryFilesRequested;
        this.mandatoryFilesCached = mandatoryFilesCached;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CacheSnapshot)) {
            return false;
        }

        // Intrinsics.areEqual is null-aware: two nulls match, while null against a value does not.
        if (!Intrinsics.areEqual(this.cacheHit, ((CacheSnapshot) other).cacheHit)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.cachedAssetSizeBytes, ((CacheSnapshot) other).cachedAssetSizeBytes)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.cachingTimeMs, ((CacheSnapshot) other).cachingTimeMs)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mandatoryFilesRequested, ((CacheSnapshot) other).mandatoryFilesRequested)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mandatoryFilesCached, ((CacheSnapshot) other).mandatoryFilesCached)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 and counts null as 0. For example,
        // cacheHit=true (Boolean hash 1231) with every other field null gives 1231 * 31^4 =
        // 1,136,854,351, while all-null gives 0. Keep the field set identical to the one equals
        // compares.
        int hashCodeFields = this.cacheHit == null ? 0 : this.cacheHit.hashCode();
        hashCodeFields = hashCodeFields * 31 + (this.cachedAssetSizeBytes == null ? 0 : this.cachedAssetSizeBytes.hashCode());
        hashCodeFields = hashCodeFields * 31 + (this.cachingTimeMs == null ? 0 : this.cachingTimeMs.hashCode());
        hashCodeFields = hashCodeFields * 31 + (this.mandatoryFilesRequested == null ? 0 : this.mandatoryFilesRequested.hashCode());

        return hashCodeFields * 31 + (this.mandatoryFilesCached == null ? 0 : this.mandatoryFilesCached.hashCode());
    }

    @Override
    public final String toString() {
        // The label reads "Snapshot", not the class name.
        return "Snapshot(cacheHit=" + this.cacheHit + ", cachedAssetSizeBytes=" + this.cachedAssetSizeBytes + ", cachingTimeMs=" + this.cachingTimeMs + ", mandatoryFilesRequested=" + this.mandatoryFilesRequested + ", mandatoryFilesCached=" + this.mandatoryFilesCached + ")";
    }
}
