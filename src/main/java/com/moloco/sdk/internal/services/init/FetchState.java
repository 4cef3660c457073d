/*
 * Pairs an SDK init result with a fetch type string as a value object. equals compares the two
 * fields, and hashCode and toString cover the same pair.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.internal.SdkInitResult;

import unnamed.Objects2;
import unnamed.CommonUtils;

public final class FetchState {
   public final SdkInitResult sdkInitResult;
   public final String fetchType;

   public FetchState(SdkInitResult sdkInitResult, String fetchType) {
      super();
      this.sdkInitResult = sdkInitResult;
      this.fetchType = fetchType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FetchState) {
            FetchState that = (FetchState) other;
            // The init result goes through Objects2.areEqual, while fetchType is compared by
            // calling equals on this side's value, so this side's fetchType must be non-null.
            if (!Objects2.areEqual(this.sdkInitResult, that.sdkInitResult) || !this.fetchType.equals(that.fetchType)) {
               return false;
            }
         } else {
            return false;
         }
      }
      return true;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder().append("FetchState(sdkInitResult=")
            .append(this.sdkInitResult)
            .append(", fetchType=");
      return CommonUtils.appendWithChar(builder, this.fetchType, ')');
   }

   @Override
   public final int hashCode() {
      // Result hash times 31 plus the fetch type hash. Both fields are dereferenced, so either
      // being null throws NullPointerException.
      return this.fetchType.hashCode() + this.sdkInitResult.hashCode() * 31;
   }
}
