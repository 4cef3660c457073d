/*
 * The constructor stores two ints and creates five empty SparseArrays. Both switch branches
 * perform the same assignments, so variant 1 and every other variant give identical state. The two
 * tag fields stay mutable and are not set by the constructor.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayHolder
{
	public final int firstValue;
	public final int secondValue;
	public final SparseArray firstArray;
	public final SparseArray secondArray;
	public final SparseArray thirdArray;
	public final SparseArray fourthArray;
	public final SparseArray fifthArray;
	/**
	 * The constructor never assigns firstTag or secondTag, so both start as null until a caller
	 * sets them.
	 */
	public Object firstTag;
	public Object secondTag;
	
	public SparseArrayHolder(final int firstValue, final int secondValue, final int variant) {
		switch (variant) {
			default: {
				this.firstValue = firstValue;
				this.secondValue = secondValue;
				this.firstArray = new SparseArray();
				this.secondArray = new SparseArray();
				this.thirdArray = new SparseArray();
				this.fourthArray = new SparseArray();
				this.fifthArray = new SparseArray();
				return;
			}
			case 1: {
				this.firstValue = firstValue;
				this.secondValue = secondValue;
				this.firstArray = new SparseArray();
				this.secondArray = new SparseArray();
				this.thirdArray = new SparseArray();
				this.fourthArray = new SparseArray();
				this.fifthArray = new SparseArray();
				return;
			}
		}
	}
}
