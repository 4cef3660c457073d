/*
 * Runnable that forwards a method name, parameters, callback and result holder to the controller's
 * a field when run; if that field is null at run time, the call is dropped without any effect.
 */
package unnamed;

import com.ironsource.J4;

public final class ControllerCallbackTask implements Runnable {
    public final String methodName;
    public final String params;
    public final com.ironsource.i5 callback;
    public final J4 result;
    public final com.ironsource.sdk.controller.e controller;

    public ControllerCallbackTask(com.ironsource.sdk.controller.e controller, String str, String str2, com.ironsource.i5 i5Var, J4 j4) {
        this.controller = controller;
        this.methodName = str;
        this.params = str2;
        this.callback = i5Var;
        this.result = j4;
    }

    @Override
    public void run() {
        com.ironsource.sdk.controller.l lVar = this.controller.a;
        if (lVar != null) {
            lVar.a(this.methodName, this.params, this.callback, this.result);
        }
    }
}
