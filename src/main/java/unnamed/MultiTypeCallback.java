/*
 * One object serves several callback interfaces, each driven by the same value and type pair.
 * accept delegates to ItemFilters.accept with value, run passes value to ApsAsyncUtil.e, and
 * process returns value without reading its input. The four-argument constructor ignores source
 * and time.
 */
package unnamed;

import com.amazon.aps.shared.util.ApsAsyncUtil;

import yads.FilterItem;
import yads.ItemFilter;
import yads.ItemFilters;

public final class MultiTypeCallback implements ApsAsyncUtil.ApsReturnRunnable, Processor2, SkipSilenceListener, ListenerMarker, ItemFilter
{
	public final int type;
	public final Object value;
	
	public MultiTypeCallback(final Object value, final int type) {
		this.type = type;
		this.value = value;
	}
	
	@Override
	public boolean accept(final FilterItem item) {
		return ItemFilters.accept(this.value, item);
	}
	
	@Override
	public void invoke(final Object o) {
		// Only casts the argument: type 3 expects a SecondaryEvent and every other type a
		// PrimaryEvent, and a mismatched object throws ClassCastException.
		switch (this.type) {
			default: {
				final PrimaryEvent event = (PrimaryEvent)o;
				return;
			}
			case 3: {
				final SecondaryEvent event = (SecondaryEvent)o;
				return;
			}
		}
	}
	
	@Override
	public Object run() {
		return ApsAsyncUtil.e(this.value);
	}
	
	@Override
	public Object process(final ProcessInput input) {
		final int type = this.type;
		return this.value;
	}
	
	public MultiTypeCallback(final Object source, final Object value, final long time, final int type) {
		this.type = type;
		this.value = value;
	}
}
