/*
 * Implements a two-argument function whose behaviour is picked by selector and whose inherited
 * receiver is cast to a different type in each case. Some cases turn a payload or setting value
 * into a store update and return either the suspension marker or Unit. Others forward to a
 * scheduler, event handler, shared flow or text sink, or compare two strings. Two react to focus
 * changes on UI nodes by pinning or releasing a ChannelRouter, and one records whether a
 * descriptor element is required but nullable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Several two-argument function references bound to a receiver, sharing one class;
 * {@link #selector} picks which target is invoked.
 */
public final class ReceiverDispatchFunction extends BoundFunctionReference implements Function2 {
    public final int selector;

    /**
     * Arity, receiver and naming data go to the superclass in its own argument order; only the
     * last argument becomes selector.
     */
    public ReceiverDispatchFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.selector = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean focused;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // count starts as Unit and is reused to hold an update result; any result other than the
        // suspension marker is normalised back to Unit.
        Object count = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                Payload payload = (Payload) obj;
                Continuation continuation = (Continuation) obj2;
                StateStore store = ((Storage) this.receiver).store;
                // Case 0: both ByteStringPayload and ByteStringMessage become a ByteArrayUpdate of
                // their bytes, with different tags (3 and 2); any other payload type reaches the
                // no-branch handler and returns null.
                if (payload instanceof ByteStringPayload) {
                    byte[] bArrByteArray = ((ByteStringPayload) payload).bytes.toByteArray();
                    count = store.update(new ByteArrayUpdate(bArrByteArray, 3), continuation);
                    if (count != coroutineSingletons) {
                        count = Unit.INSTANCE;
                    }
                } else {
                    if (!(payload instanceof ByteStringMessage)) {
                        UnreachableHandler.noWhenBranchMatched();
                        return null;
                    }
                    byte[] bArrByteArray2 = ((ByteStringMessage) payload).bytes.toByteArray();
                    count = store.update(new ByteArrayUpdate(bArrByteArray2, 2), continuation);
                    if (count != coroutineSingletons) {
                        count = Unit.INSTANCE;
                    }
                }
                if (count == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            case 1:
                SettingValue settingValue = (SettingValue) obj;
                Continuation continuation2 = (Continuation) obj2;
                StateStore store2 = ((Storage) this.receiver).store;
                // Case 1: a boolean setting becomes a BooleanWrapper update, a double becomes a
                // lambda producing DoubleValue; other setting types reach the no-branch handler.
                if (settingValue instanceof BooleanSettingValue) {
                    boolean enabled = ((BooleanSettingValue) settingValue).value;
                    count = store2.update(new BooleanWrapper(enabled, 3), continuation2);
                    if (count != coroutineSingletons) {
                        count = Unit.INSTANCE;
                    }
                } else {
                    if (!(settingValue instanceof DoubleSettingValue)) {
                        UnreachableHandler.noWhenBranchMatched();
                        return null;
                    }
                    double number = ((DoubleSettingValue) settingValue).value;
                    count = store2.update(() -> new DoubleValue(number), continuation2);
                    if (count != coroutineSingletons) {
                        count = Unit.INSTANCE;
                    }
                }
                if (count == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // Cases 2 to 8 share one body: the Long and the callback go unchanged to the
                // receiver's schedule, and Unit is returned.
                Long time = (Long) obj;
                Function1 function1 = (Function1) obj2;
                ((TimedCallbacks) this.receiver).schedule(time, function1);
                return Unit.INSTANCE;
            case 9:
                return ((EventHandler) this.receiver).handle((IncomingEvent) obj, (Continuation) obj2);
            case 10:
                // Cases 10, 11, 12, 14 and 15 use isMatch, while 13, 16, 17 and 20 use
                // isAlternateMatch; the selector only chooses which predicate applies to the two
                // strings.
                return StringPredicates.isMatch((String) obj, (String) obj2);
            case 11:
                return StringPredicates.isMatch((String) obj, (String) obj2);
            case 12:
                return StringPredicates.isMatch((String) obj, (String) obj2);
            case 13:
                return StringPredicates.isAlternateMatch((String) obj, (String) obj2);
            case 14:
                return StringPredicates.isMatch((String) obj, (String) obj2);
            case 15:
                return StringPredicates.isMatch((String) obj, (String) obj2);
            case 16:
                return StringPredicates.isAlternateMatch((String) obj, (String) obj2);
            case 17:
                return StringPredicates.isAlternateMatch((String) obj, (String) obj2);
            case 18:
                FocusStatus oldFocus = (FocusStatus) obj;
                FocusStatus newFocus = (FocusStatus) obj2;
                MyFocusStateNode myFocusStateNode = (MyFocusStateNode) this.receiver;
                // Acts only while attached and only when focus actually flips; focused to focused,
                // or unfocused to unfocused, does nothing.
                if (myFocusStateNode.attached && (focused = newFocus.isFocused()) != oldFocus.isFocused()) {
                    if (focused) {
                        // objectRef is handed to the observation callback; whatever router it
                        // holds afterwards is acquired and kept in pinHandle, so losing focus can
                        // release it.
                        Ref.ObjectRef objectRef = new Ref.ObjectRef();
                        NodeObservation.observe(myFocusStateNode, new TaskRunnable5(5, objectRef, myFocusStateNode));
                        ChannelRouter channelRouter = (ChannelRouter) objectRef.element;
                        if (channelRouter != null) {
                            channelRouter.acquire();
                        } else {
                            channelRouter = null;
                        }
                        myFocusStateNode.pinHandle = channelRouter;
                    } else {
                        // Losing focus releases the held router once and clears pinHandle, so a
                        // later loss cannot release it again.
                        ChannelRouter channelRouter2 = myFocusStateNode.pinHandle;
                        if (channelRouter2 != null) {
                            channelRouter2.release();
                        }
                        myFocusStateNode.pinHandle = null;
                    }
                }
                return Unit.INSTANCE;
            case 19:
                FocusStatus previousFocus = (FocusStatus) obj;
                FocusStatus nextFocus = (FocusStatus) obj2;
                FocusInteractionNode node = (FocusInteractionNode) this.receiver;
                if (node.attached && (focused = nextFocus.isFocused()) != previousFocus.isFocused()) {
                    // The focus-change callback, if present, is told the new state before any
                    // pinning or session work.
                    Function1 onFocusChanged = node.onFocusChanged;
                    if (onFocusChanged != null) {
                        onFocusChanged.invoke(focused);
                    }
                    if (focused) {
                        // UNDISPATCHED starts the PageWatcher coroutine in the current thread
                        // before launch returns.
                        CoroutineLauncher.launch(node.getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new PageWatcher(node, null, 16), 1);
                        Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
                        NodeObservation.observe(node, new TaskRunnable5(7, objectRef2, node));
                        ChannelRouter channelRouter4 = (ChannelRouter) objectRef2.element;
                        if (channelRouter4 != null) {
                            channelRouter4.acquire();
                        } else {
                            channelRouter4 = null;
                        }
                        node.pinHandle = channelRouter4;
                        CustomTab4 customTab4 = node.tab;
                        // On gaining focus, updateState runs only if the tab exists and its node
                        // is attached; on losing focus it always runs.
                        if (customTab4 != null && customTab4.node().attached) {
                            node.updateState();
                        }
                    } else {
                        ChannelRouter channelRouter3 = node.pinHandle;
                        if (channelRouter3 != null) {
                            channelRouter3.release();
                        }
                        node.pinHandle = null;
                        node.updateState();
                    }
                    // Invalidation happens on every real focus change, in both directions.
                    NodeInvalidation.invalidate(node);
                    TabSessionState tabSessionState = node.session;
                    if (tabSessionState != null) {
                        NavigationEntry navigationEntry = node.currentEntry;
                        // With a session, gaining focus ends any open entry and then opens and
                        // remembers a new one; losing focus only ends the open entry, leaving
                        // currentEntry null.
                        if (focused) {
                            if (navigationEntry != null) {
                                node.emitEntry(tabSessionState, new NavigationEntryEnd(navigationEntry));
                                node.currentEntry = null;
                            }
                            NavigationEntry entry = new NavigationEntry();
                            node.emitEntry(tabSessionState, entry);
                            node.currentEntry = entry;
                        } else if (navigationEntry != null) {
                            node.emitEntry(tabSessionState, new NavigationEntryEnd(navigationEntry));
                            node.currentEntry = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 20:
                return StringPredicates.isAlternateMatch((String) obj, (String) obj2);
            case 21:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                int index = ((Number) obj2).intValue();
                ElementPresenceMarker marker = (ElementPresenceMarker) this.receiver;
                // Set only for a required element whose type is nullable.
                boolean z = !serialDescriptor.isElementOptional(index) && serialDescriptor.getElementDescriptor(index).isNullable();
                // The flag is both stored on the marker and returned as the result.
                marker.unmarkedNull = z;
                return Boolean.valueOf(z);
            case 22:
                return ((MutableSharedFlow) this.receiver).emit((String) obj, (Continuation) obj2);
            case 23:
                String str = (String) obj;
                Continuation continuation3 = (Continuation) obj2;
                // Case 23: the string becomes a StringUpdate with tag 13; a non-suspending result
                // is reported as Unit.
                Object objH = ((StateStore) this.receiver).update(new StringUpdate(str, 13), continuation3);
                return objH == CoroutineSingletons.COROUTINE_SUSPENDED ? objH : Unit.INSTANCE;
            default:
                // Every selector not listed above, including negatives and values over 23, lands
                // here.
                return ((TextSink) this.receiver).accept((String) obj, (Continuation) obj2);
        }
    }
}
