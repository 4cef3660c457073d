/*
 * An immutable value holder for a purchase query, with equals, hashCode and toString covering all
 * three fields. dateProvider must be non-null, because it is compared and hashed directly, while
 * the tracker may be null.
 */
package unnamed;

public final class QueryPurchasesUseCaseParams implements UseCaseParams
{
	public final DateProvider dateProvider;
	public final DiagnosticsTracker diagnosticsTrackerIfEnabled;
	public final boolean appInBackground;
	
	public QueryPurchasesUseCaseParams(final DateProvider dateProvider, final DiagnosticsTracker diagnosticsTrackerIfEnabled, final boolean appInBackground) {
		this.dateProvider = dateProvider;
		this.diagnosticsTrackerIfEnabled = diagnosticsTrackerIfEnabled;
		this.appInBackground = appInBackground;
	}
	
	@Override
	public final boolean isAppInBackground() {
		return this.appInBackground;
	}
	
	@Override
	public final boolean equals(final Object o) {
		// Identical references return true at once, and non-matching types fall through to false.
		if (this != o) {
			if (o instanceof QueryPurchasesUseCaseParams) {
				final QueryPurchasesUseCaseParams queryPurchasesUseCaseParams = (QueryPurchasesUseCaseParams)o;
				// The tracker is compared through Objects2.areEqual so that two null trackers
				// count as equal, which matches the 0 that hashCode uses for null.
				if (this.dateProvider.equals(queryPurchasesUseCaseParams.dateProvider) && Objects2.areEqual(this.diagnosticsTrackerIfEnabled, queryPurchasesUseCaseParams.diagnosticsTrackerIfEnabled) && this.appInBackground == queryPurchasesUseCaseParams.appInBackground) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		final int hashCode = this.dateProvider.hashCode();
		final DiagnosticsTracker tracker = this.diagnosticsTrackerIfEnabled;
		// Combines the three hashes as (h·31 + tracker)·31 + Boolean.hashCode, where
		// Boolean.hashCode gives 1231 for true and 1237 for false.
		return (hashCode * 31 + ((tracker == null) ? 0 : tracker.hashCode())) * 31 + Boolean.hashCode(this.appInBackground);
	}
	
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("QueryPurchasesUseCaseParams(dateProvider=");
		sb.append(this.dateProvider);
		sb.append(", diagnosticsTrackerIfEnabled=");
		sb.append(this.diagnosticsTrackerIfEnabled);
		sb.append(", appInBackground=");
		// MiscUtils2.appendBoolean appends the last field with ')' as the closing character and
		// produces the returned string.
		return MiscUtils2.appendBoolean(sb, this.appInBackground, ')');
	}
}
