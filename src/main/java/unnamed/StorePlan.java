/*
 * An immutable value for one subscription option: its period, display price, a numeric price
 * amount, a currency code and an optional trial. Equality, hashing and text form are derived field
 * by field from all five values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StorePlan {
	public static final int $stable = 0;

	@NotNull private final SubscriptionPlan period;
	@NotNull private final String price;
	private final long priceMicros;
	@NotNull private final String currencyCode;
	/**
	 * Null when the plan has no trial; equals, hashCode and toString all accept null here.
	 */
	@Nullable private final TrialLength trial;

	public StorePlan(@NotNull SubscriptionPlan period, @NotNull String price, long priceMicros, @NotNull String currencyCode, @Nullable TrialLength trial) {
		this.period = period;
		this.price = price;
		this.priceMicros = priceMicros;
		this.currencyCode = currencyCode;
		this.trial = trial;
	}

	@NotNull
	public final String getCurrencyCode() {
		return this.currencyCode;
	}

	@NotNull
	public final SubscriptionPlan getPeriod() {
		return this.period;
	}

	@NotNull
	public final String getPrice() {
		return this.price;
	}

	public final long getPriceMicros() {
		return this.priceMicros;
	}

	@Nullable
	public final TrialLength getTrial() {
		return this.trial;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof StorePlan)) {
			return false;
		} else {
			StorePlan that = (StorePlan)other;
			// Period is compared by reference, while the other object fields use Objects.equals.
			if (this.period != that.period) {
				return false;
			} else if (!java.util.Objects.equals(this.price, that.price)) {
				return false;
			} else if (this.priceMicros != that.priceMicros) {
				return false;
			} else if (!java.util.Objects.equals(this.currencyCode, that.currencyCode)) {
				return false;
			} else if (!java.util.Objects.equals(this.trial, that.trial)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		int result = this.period.hashCode();
		// Each field folds in as result*31 + hash, with one extra *31 before the trial is added;
		// e.g. with period hash 1 and price hash 2, the first step gives 31*1+2 = 33, and the next
		// gives 33*31 + the micros hash.
		result = (((31 * result + this.price.hashCode()) * 31 + Long.hashCode(this.priceMicros)) * 31 + this.currencyCode.hashCode()) * 31;
		TrialLength trial = this.trial;
		// A missing trial contributes 0.
		return result + (trial == null ? 0 : trial.hashCode());
	}

	@Override
	public final String toString() {
		SubscriptionPlan period = this.period;
		String price = this.price;
		long priceMicros = this.priceMicros;
		String currencyCode = this.currencyCode;
		TrialLength trial = this.trial;
		// Lists all five fields in declaration order.
		return "StorePlan(period=" + period + ", price=" + price + ", priceMicros=" + priceMicros + ", currencyCode=" + currencyCode + ", trial=" + trial + ")";
	}
}
