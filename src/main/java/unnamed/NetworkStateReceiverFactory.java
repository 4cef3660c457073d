/*
 * A stateless singleton that builds a NetworkStateReceiver from a context and a listener. It
 * identifies itself by a reference to that receiver's two-argument constructor. Equality and
 * hashing both go through that reference rather than through object identity.
 */
package unnamed;

import android.content.Context;

import com.ironsource.Xc;
import com.ironsource.Yc;
import com.ironsource.environment.NetworkStateReceiver;

public final class NetworkStateReceiverFactory implements Xc, FunctionDelegateHolder {
	public static final NetworkStateReceiverFactory INSTANCE = new NetworkStateReceiverFactory();

	@Override
	public final NetworkStateReceiver a(Context context, Yc listener) {
		return new NetworkStateReceiver(context, listener);
	}

	@Override
	public final boolean equals(Object other) {
		// Any object implementing both interfaces can compare equal when its delegate matches, not
		// only this singleton.
		if (other instanceof Xc && other instanceof FunctionDelegateHolder) {
			return Objects2.f(getFunctionDelegate(), ((FunctionDelegateHolder) other).getFunctionDelegate());
		}
		return false;
	}

	// Reference to the NetworkStateReceiver constructor this factory stands for
	@Override
	public final FunctionDelegate getFunctionDelegate() {
		// Arity 2 matches the context and listener parameters of the referenced constructor.
		return new FunctionRef(2, NetworkStateReceiver.class, "<init>",
				"<init>(Landroid/content/Context;Lcom/ironsource/environment/NetworkStateReceiverListener;)V", 0);
	}

	@Override
	public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}
}
