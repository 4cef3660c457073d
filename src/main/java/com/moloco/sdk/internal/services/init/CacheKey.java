/*
 * Wraps an app key as a value whose equality and hash depend only on that key. versionedKey builds
 * the string form by appending a fixed version suffix.
 */
package com.moloco.sdk.internal.services.init;

import java.util.Objects;

public final class CacheKey {
   public final String appKey;

   public CacheKey(String appKey) {
      super();
      this.appKey = appKey;
   }

   public final String versionedKey() {
      // For example, appKey "abc" gives "abc___v1", and string concatenation turns a null appKey
      // into "null___v1".
      return this.appKey + "___v1";
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder().append("CacheKey(appKey=");
      return builder.append(this.appKey).append(')').toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CacheKey)) {
         return false;
      }
      CacheKey that = (CacheKey) other;
      return Objects.equals(this.appKey, that.appKey);
   }

   @Override
   public final int hashCode() {
      // Hashes appKey alone, matching the single field that equals compares.
      return this.appKey.hashCode();
   }
}
