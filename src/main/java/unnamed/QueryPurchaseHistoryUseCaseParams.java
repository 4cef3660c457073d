/*
 * Value object holding the inputs of a purchase history query: a date provider, an optional
 * diagnostics tracker, a product type and a background flag. equals, hashCode and toString all use
 * these four fields. The tracker is the only field handled null-safely; the date provider and
 * product type are dereferenced directly.
 */
package unnamed;

public final class QueryPurchaseHistoryUseCaseParams implements UseCaseParams {
   public final DateProvider dateProvider;
   public final DiagnosticsTracker diagnosticsTrackerIfEnabled;
   public final String productType;
   public final boolean appInBackground;

   public QueryPurchaseHistoryUseCaseParams(DiagnosticsTracker diagnosticsTrackerIfEnabled, DateProvider dateProvider, String productType, boolean appInBackground) {
      this.dateProvider = dateProvider;
      this.diagnosticsTrackerIfEnabled = diagnosticsTrackerIfEnabled;
      this.productType = productType;
      this.appInBackground = appInBackground;
   }

   @Override
   public final boolean getAppInBackground() {
      return this.appInBackground;
   }

   public final boolean equals(Object obj) {
      // The same reference skips the field checks and returns true.
      if (this != obj) {
         if (obj instanceof QueryPurchaseHistoryUseCaseParams) {
            QueryPurchaseHistoryUseCaseParams other = (QueryPurchaseHistoryUseCaseParams) obj;
            // Fields are compared in declaration order, with the tracker through a null-safe
            // helper; any mismatch returns false.
            if (!this.dateProvider.equals(other.dateProvider) || !Objects2.areEqual(this.diagnosticsTrackerIfEnabled, other.diagnosticsTrackerIfEnabled) || !this.productType.equals(other.productType) || this.appInBackground != other.appInBackground) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      int hash = this.dateProvider.hashCode() * 31;
      DiagnosticsTracker tracker = this.diagnosticsTrackerIfEnabled;
      int trackerHash = tracker == null ? 0 : tracker.hashCode();

      // The result is Boolean.hashCode of the flag, which is 1231 for true and 1237 for false,
      // added to the combined hash. That combined hash is dateProvider's hash times 31 plus the
      // tracker's hash (0 when null), times 31, merged with productType.
      return Boolean.hashCode(this.appInBackground) + HashCombiner.combine((hash + trackerHash) * 31, 31, this.productType);
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("QueryPurchaseHistoryUseCaseParams(dateProvider=");
      sb.append(this.dateProvider);
      sb.append(", diagnosticsTrackerIfEnabled=");
      sb.append(this.diagnosticsTrackerIfEnabled);
      sb.append(", productType=");
      sb.append(this.productType);
      sb.append(", appInBackground=");
      // The helper receives the flag and the closing parenthesis that ends the text.
      return MiscUtils2.appendBoolean(sb, this.appInBackground, ')');
   }
}
