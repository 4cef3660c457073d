/*
 * A one-argument function whose behaviour is fixed by the constructor used; it stores a branch
 * number and reuses the same five object fields and one flag for different roles. Branch 0 takes
 * new layout coordinates for a text field and stores them. When asked, it also refreshes toolbar
 * and handle state and pushes the layout to the active input session. Branch 1 takes a purchase
 * result, records the token, sends the purchase, stores any subscriber dimensions it carries,
 * caches and sends the customer info, then calls onSuccess. Branch 2 registers named routes on a
 * graph builder. Every branch returns Unit.
 */
package unnamed;

import android.util.Log;

import com.revenuecat.purchases.CustomerInfo;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.json.JSONObject;

public final class NavigationAction implements Function1 {
    /**
     * Set only by the constructors, to 0, 1 or 2. Invoke's default case handles 2 and any other
     * value.
     */
    public final int branch;
    /**
     * The roles of primary and of secondary through fifth depend on branch. Invoke casts each back
     * to the type its constructor took, so the fields must only be read through the matching
     * branch.
     */
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Branch 0: invoke expects a NodeCoordinates. updateHandles decides whether anything beyond
     * storing the coordinates happens.
     */
    public NavigationAction(TextFieldController controller, boolean updateHandles, WindowState windowState, SelectionController selectionController, TextValue textValue, PositionMapping positionMapping) {
        this.branch = 0;
        this.primary = controller;
        this.flag = updateHandles;
        this.secondary = windowState;
        this.third = selectionController;
        this.fourth = textValue;
        this.fifth = positionMapping;
    }

    /**
     * Branch 1: invoke expects a PurchaseResult. markToken decides whether the token is added to
     * the purchase token store.
     */
    public NavigationAction(boolean markToken, FullscreenDisplayRecovery displayRecovery, String token, String appUserId, Map metadata, Function1 onSuccess) {
        this.branch = 1;
        this.flag = markToken;
        this.primary = displayRecovery;
        this.secondary = token;
        this.third = appUserId;
        this.fourth = metadata;
        this.fifth = onSuccess;
    }

    /**
     * Branch 2: invoke expects a RouteGraphBuilder, and the stored objects are passed into the
     * route contents.
     */
    public NavigationAction(AuthFlowController authFlowController, RouteNavigator navigator, boolean signedIn, PaywallViewModel paywallViewModel, Toggleable toggleable, ValueHolder3 valueHolder3) {
        this.branch = 2;
        this.primary = authFlowController;
        this.secondary = navigator;
        this.flag = signedIn;
        this.third = paywallViewModel;
        this.fourth = toggleable;
        this.fifth = valueHolder3;
    }

    @Override public final Object invoke(Object obj) {
        try {
            switch (this.branch) {
                case 0: {
                    TextFieldController controller = (TextFieldController) this.primary;
                    ValueHolder3 handleState = controller.handleState;
                    boolean updateHandles = this.flag;
                    WindowState windowState = (WindowState) this.secondary;
                    SelectionController selectionController = (SelectionController) this.third;
                    TextValue textValue = (TextValue) this.fourth;
                    PositionMapping positionMapping = (PositionMapping) this.fifth;
                    // The coordinates are stored on the controller and copied into the layout
                    // holder's innerCoordinates, which the layout push further down reads back.
                    NodeCoordinates coordinates = controller.coordinates = (NodeCoordinates) obj;
                    TextLayoutHolder layoutHolder = controller.layoutHolder();
                    if (layoutHolder != null) {
                        layoutHolder.innerCoordinates = coordinates;
                    }
                    // With updateHandles false, only the coordinates are stored and nothing else
                    // changes.
                    if (updateHandles) {
                        // In Selection mode, the toolbar is shown only when requested and the
                        // window is focused. Start and end handle visibility come from
                        // containsOffset with true and false, and handleState follows whether the
                        // selection is collapsed. In Cursor mode only handleState is set; other
                        // modes leave all three values untouched.
                        if (controller.handleMode() == HandleMode.Selection) {
                            if ((Boolean) controller.toolbarRequested.getValue() && ((WindowStateImpl) windowState).isFocused()) {
                                selectionController.showToolbar();
                            } else {
                                selectionController.hideToolbar();
                            }
                            boolean startVisible = MiscUtils3.containsOffset(selectionController, true);
                            controller.startHandleVisible.setValue(startVisible);
                            boolean endVisible = MiscUtils3.containsOffset(selectionController, false);
                            controller.endHandleVisible.setValue(endVisible);
                            handleState.setValue(SizeUtils.isCollapsed(textValue.selection));
                        } else if (controller.handleMode() == HandleMode.Cursor) {
                            handleState.setValue(MiscUtils3.containsOffset(selectionController, true));
                        }
                        // Runs for every handle mode once updateHandles is true, before the layout
                        // push.
                        TimeoutRunner.update(controller, textValue, positionMapping);
                        TextLayoutHolder currentHolder = controller.layoutHolder();
                        if (currentHolder != null) {
                            InputSession session = controller.inputSession;
                            // The layout is pushed only with a session, focus, attached inner
                            // coordinates and known decoration coordinates. If any is missing, the
                            // push is skipped without error.
                            if (session != null && controller.hasFocus()) {
                                NodeCoordinates inner = currentHolder.innerCoordinates;
                                if (inner != null && inner.isAttached()) {
                                    NodeCoordinates decoration = currentHolder.decorationCoordinates;
                                    if (decoration != null) {
                                        TextLayout layout = currentHolder.layout;
                                        CoordinateTransform transform = new CoordinateTransform(inner, 10);
                                        Bounds innerBounds = ViewUtils.boundsOf(inner);
                                        // Decoration bounds are taken relative to the inner
                                        // coordinates.
                                        Bounds decorationBounds = inner.localBoundsOf(decoration, false);
                                        // Only the session that is still active receives the layout.
                                        if (Objects2.equal((InputSession) session.manager.activeSession.get(), session)) {
                                            session.platformInput.updateLayout(textValue, positionMapping, layout, transform, innerBounds, decorationBounds);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    boolean markToken = this.flag;
                    FullscreenDisplayRecovery displayRecoveryObserver = (FullscreenDisplayRecovery) this.primary;
                    String token = (String) this.secondary;
                    String appUserId = (String) this.third;
                    Map metadata = (Map) this.fourth;
                    Function1 onSuccess = (Function1) this.fifth;
                    PurchaseResult purchaseResult = (PurchaseResult) obj;
                    // Calling getClass on a null result throws NullPointerException here, before
                    // any state is changed.
                    purchaseResult.getClass();
                    // Steps run in a fixed order: token, cache invalidation, purchase send,
                    // dimensions, customer info. onSuccess is called only after all of them
                    // return; an exception from any earlier step propagates and skips it.
                    if (markToken) {
                        ((PurchaseTokenStore) displayRecoveryObserver.purchaseCache).addTokens(SetFactory.single(token));
                    }
                    ((CacheInvalidator) displayRecoveryObserver.flowState).invalidate();
                    ((ContinuationOwner) displayRecoveryObserver.context).sendPurchase(appUserId, metadata, JsonMaps.toMap(purchaseResult.body));
                    DimensionsStore dimensionsStore = (DimensionsStore) displayRecoveryObserver.viewRef;
                    JSONObject body = purchaseResult.body;
                    body.getClass();
                    JSONObject dimensionsJson = body.optJSONObject("dimensions");
                    Object asOfValue = body.opt("as_of");
                    // as_of counts only when it is a JSON number. A string value yields null, as
                    // does a missing key.
                    Number asOf = asOfValue instanceof Number ? (Number) asOfValue : null;
                    SubscriberDimensions dimensions = null;
                    // Dimensions are kept only when both keys are present. The stored payload is
                    // rebuilt to hold just those two keys, with as_of converted to a long, so 12.9
                    // becomes 12.
                    if (dimensionsJson != null && asOf != null) {
                        String payload = new JSONObject().put("dimensions", dimensionsJson).put("as_of", asOf.longValue()).toString();
                        payload.getClass();
                        // Breaking out of valid means a JSON object was parsed. Breaking out of
                        // parse, after a read error or a non-object result, leaves dimensions
                        // null, so nothing is stored.
                        parse: {
                            JsonObject parsed;
                            valid: {
                                try {
                                    JsonElement element = JsonParsers.lenient.parse(payload);
                                    parsed = element instanceof JsonObject ? (JsonObject) element : null;
                                    if (parsed != null) {
                                        break valid;
                                    }
                                } catch (JsonReadException e) {
                                    LogLevel level = LogLevel.WARN;
                                    if (LogConfig.level.compareTo(level) <= 0) {
                                        Log.w(LogTags.build(level, new StringBuilder("[Purchases] - ")), "The stored subscriber dimensions can't be read, so they are ignored: " + e);
                                    }
                                    break parse;
                                }
                                LogLevel level = LogLevel.WARN;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    Log.w("[Purchases] - " + level.name(), "The stored subscriber dimensions are not a JSON object, so they are ignored.");
                                }
                                break parse;
                            }
                            if (!parsed.containsKey("as_of")) {
                                LogLevel level = LogLevel.DEBUG;
                                if (LogConfig.level.compareTo(level) <= 0) {
                                    Logger2.log(level, new StringBuilder("[Purchases] - "), "Ignoring subscriber dimensions stored without a timestamp by an earlier SDK version.");
                                }
                            } else {
                                // If the parser returns null, nothing is stored below either.
                                dimensions = DimensionsParser.fromJson(parsed);
                            }
                        }
                        if (dimensions != null) {
                            // The store lock is taken before the device cache's own monitor. The
                            // saved value is the rebuilt payload text under a key derived from
                            // appUserId, and Editor.apply writes it to disk asynchronously.
                            synchronized (dimensionsStore.lock) {
                                DeviceCache deviceCache = (DeviceCache) dimensionsStore.cache;
                                synchronized (deviceCache) {
                                    deviceCache.preferences.edit().putString(deviceCache.dimensionsKey(appUserId), payload).apply();
                                }
                            }
                            LogLevel level = LogLevel.DEBUG;
                            if (LogConfig.level.compareTo(level) <= 0) {
                                Log.d(LogTags.build(level, new StringBuilder("[Purchases] - ")), "Stored " + dimensions.values.size() + " subscriber dimension(s) as of " + dimensions.asOf + " from the purchase response.");
                            }
                        }
                    } else if (dimensionsJson != null || asOf != null) {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            Log.w("[Purchases] - " + level.name(), "Ignoring the purchase response's subscriber dimensions: it needs both 'dimensions' and 'as_of'.");
                        }
                    }
                    // The customer info is cached, sent and then notified through playerEvents,
                    // each for the same appUserId.
                    PlayerEvents playerEvents = (PlayerEvents) displayRecoveryObserver.eventListener;
                    CustomerInfo customerInfo = purchaseResult.customerInfo;
                    ((DeviceCache) playerEvents.deviceCache).cacheCustomerInfo(customerInfo, appUserId);
                    ((ContinuationOwner) playerEvents.continuationOwner).sendCustomerInfo(customerInfo, appUserId);
                    playerEvents.notifyCustomerInfo(customerInfo, appUserId);
                    onSuccess.invoke(purchaseResult);
                    return Unit.INSTANCE;
                }
                default: {
                    AuthFlowController authFlowController = (AuthFlowController) this.primary;
                    RouteNavigator navigator = (RouteNavigator) this.secondary;
                    boolean signedIn = this.flag;
                    PaywallViewModel paywallViewModel = (PaywallViewModel) this.third;
                    Toggleable toggleable = (Toggleable) this.fourth;
                    ValueHolder3 observing = (ValueHolder3) this.fifth;
                    // The getClass null check fails before any route is registered.
                    RouteGraphBuilder graphBuilder = (RouteGraphBuilder) obj;
                    graphBuilder.getClass();
                    // Routes are added in this order. Only the welcome route declares the back and
                    // pass query arguments, and it passes a different final option value from the
                    // rest.
                    RouteGraphs.addRoute(graphBuilder, "splash", null, new ComposableContent(1926948902, new SplashRouteContent(2, authFlowController, navigator), true), 254);
                    RouteGraphs.addRoute(graphBuilder, "onboarding", null, new ComposableContent(-878505521, new NavigationRouteContent(signedIn, authFlowController, 2), true), 254);
                    List arguments = CollectionUtils2.asList(new NamedArgument[]{NavArguments.argument("back", new SwitchFunction1(7)), NavArguments.argument("pass", new SwitchFunction1(8))});
                    RouteGraphs.addRoute(graphBuilder, "welcome?back={back}&pass={pass}", arguments, new ComposableContent(832145326, new NavigationRouteContent(signedIn, authFlowController, 3), true), 252);
                    RouteGraphs.addRoute(graphBuilder, "login", null, new ComposableContent(-1752171123, new NavigationRouteContent(signedIn, authFlowController, 4), true), 254);
                    RouteGraphs.addRoute(graphBuilder, "signup", null, new ComposableContent(-41520276, new NavigationRouteContent(signedIn, authFlowController, 5), true), 254);
                    RouteGraphs.addRoute(graphBuilder, "main", null, new ComposableContent(1669130571, new MainRouteContent(paywallViewModel, authFlowController, toggleable, observing), true), 254);
                    RouteGraphs.addRoute(graphBuilder, "support", null, new ComposableContent(-915185878, new NavigationRouteContent(signedIn, authFlowController, 6), true), 254);
                    RouteGraphs.addRoute(graphBuilder, "tv_link", null, new ComposableContent(795464969, new NavigationRouteContent(signedIn, authFlowController, 7), true), 254);
                    RouteGraphs.addRoute(graphBuilder, "delete_account", null, new ComposableContent(-1788851480, new NavigationRouteContent(signedIn, authFlowController, 0), true), 254);
                    RouteGraphs.addRoute(graphBuilder, "vpn_configs", null, new ComposableContent(-78200633, new NavigationRouteContent(signedIn, authFlowController, 1), true), 254);
                    RouteGraphs.addRoute(graphBuilder, "ad", null, new ComposableContent(-152376485, new ControllerLambda(authFlowController, 3), true), 254);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // sneakyThrow itself throws, so this throw is never reached; it only lets the call
            // stand as a statement that ends the method.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable leaves as
        // is, checked or not, without wrapping.
        throw (T) thrown;
    }
}
