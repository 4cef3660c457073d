/*
 * Reads its route on each call by casting the inherited source to RouteProvider.
 */
package unnamed;

public final class ProfileRouteState extends RouteStateBase {
    public final String getRoute() {
        return ((RouteProvider) source).route();
    }

    public ProfileRouteState(RouteSource routeSource) {
        super(routeSource);
    }
}
