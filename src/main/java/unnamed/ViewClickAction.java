/*
 * Zero-argument callback that asks a ViewHost to show the captured view with the stored index,
 * request code, listener and options. It always passes true as the second argument and returns
 * Unit. Every value is fixed at construction, so each invocation repeats the identical call.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewClickAction extends LambdaBase implements Function0
{
	public final View view;
	public final int index;
	public final ViewHost host;
	public final Integer requestCode;
	public final ClickCallback listener;
	public final DisplayOptions options;

	public ViewClickAction(View view, int index, ViewHost host, Integer requestCode, ClickCallback listener,
						   DisplayOptions options)
	{
		super(0);
		this.view = view;
		this.index = index;
		this.host = host;
		this.requestCode = requestCode;
		this.listener = listener;
		this.options = options;
	}

	@Override
	public final Object invoke()
	{
		int i = this.index;
		this.host.show(this.view, true, i, this.requestCode, this.listener, this.options);
		return Unit.INSTANCE;
	}
}
