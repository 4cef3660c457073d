/*
 * Holds a pair of byte counts, available and total, as an immutable value with field-wise
 * equality, hashing and a readable string form.
 */
package com.moloco.sdk.internal.utils;

public final class StorageInfo {
    public final long availableBytes;
    public final long totalBytes;

    public StorageInfo(long availableBytes, long totalBytes) {
        this.availableBytes = availableBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageInfo)) {
            return false;
        }
        StorageInfo storageInfo = (StorageInfo) obj;
        return this.availableBytes == storageInfo.availableBytes && this.totalBytes == storageInfo.totalBytes;
    }

    @Override
    public int hashCode() {
        // Combines the fields like a generated data class, with available's hash times 31 plus
        // total's hash; for example, (1, 2) gives 1 * 31 + 2 = 33.
        return Long.hashCode(this.totalBytes) + (Long.hashCode(this.availableBytes) * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("StorageInfo(availableBytes=").append(this.availableBytes).append(", totalBytes=").append(this.totalBytes).append(')').toString();
    }
}
