/*
 * Task whose run step a() makes one call to q() on the wrapped controller.
 */
package unnamed;

public final class ControllerStopTask extends com.ironsource.environment.thread.a {
    public final com.ironsource.z3 controller;

    public ControllerStopTask(com.ironsource.z3 z3) {
        this.controller = z3;
    }

    @Override
    public void a() {
        this.controller.q();
    }
}
