/*
 * Pairs an encryption mode with a blob key and reports whether encryption is active; equals and
 * hashCode compare both fields.
 */
package com.appodeal.ads.privacy;

import java.util.Objects;

public final class EncryptionConfig {
    public final int mode;
    public final String blobKey;

    public EncryptionConfig(int mode, String blobKey) {
        // Mode 0 is rejected here, because throw null raises a NullPointerException.
        if (mode == 0) {
            throw null;
        }
        this.mode = mode;
        this.blobKey = blobKey;
    }

    public final boolean isEncrypting() {
        // True only for mode 2 with a non-null, non-empty key. Mode 1 with any key gives false, as
        // does mode 2 with a null or empty key.
        return this.mode == 2 && this.blobKey != null && (this.blobKey.length() != 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EncryptionConfig)) return false;
        EncryptionConfig other = (EncryptionConfig) obj;
        return this.mode == other.mode && Objects.equals(this.blobKey, other.blobKey);
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.mode) * 31;
        return hash + (this.blobKey == null ? 0 : this.blobKey.hashCode());
    }

    @Override
    public String toString() {
        // Modes 1 and 2 print as STRICT and ENCRYPT; any other mode prints as null.
        StringBuilder builder = new StringBuilder("EncryptionConfig(mode=").append(this.mode != 1 ? this.mode != 2 ? "null" : "ENCRYPT" : "STRICT");
        return builder.append(", blobKey=").append(this.blobKey).append(")").toString();
    }
}
