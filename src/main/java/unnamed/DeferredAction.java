/*
 * Runnable that defers one of four static calls on the owner, chosen by code. Any code other than
 * 0, 1 or 2 runs the E call.
 */
package unnamed;

import com.applovin.impl.z1;

public final class DeferredAction implements Runnable {

  public final int code;
  public final z1 owner;

  public DeferredAction(z1 impl, int i) {
    this.code = i;
    owner = impl;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (code) {
      case 0:
        z1.F(owner);
        return;
      case 1:
        z1.D(owner);
        return;
      case 2:
        z1.C(owner);
        return;
      default:
        z1.E(owner);
        return;
    }
  }
}
