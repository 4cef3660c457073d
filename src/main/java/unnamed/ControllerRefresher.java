/*
 * A Runnable that calls d() on the controller it was given.
 */
package unnamed;

public final class ControllerRefresher implements Runnable
{

    public ControllerRefresher(com.ironsource.sdk.controller.e controller)
    {
        this.controller = controller;
    }

    @Override
    public void run()
    {
        controller.d();
    }

    public final com.ironsource.sdk.controller.e controller;
}
