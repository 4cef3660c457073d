/*
 * Adapts a yads.qr delegate to two interfaces: a() returns delegate.b(), and b casts its argument
 * to TextView before passing it on, throwing ClassCastException for non-TextView input.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewDelegate implements yads.n05, yads.o05 {
	public final yads.qr delegate;

	public TextViewDelegate(final yads.qr delegate) {
		this.delegate = delegate;
	}

	@Override
	public int a() {
		return this.delegate.b();
	}

	public void b(final yads.p05 textView) {
		this.delegate.a((TextView)textView);
	}
}
