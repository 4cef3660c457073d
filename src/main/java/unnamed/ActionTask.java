/*
 * Runs one deferred cleanup or dispatch step chosen by kind, casting target and argument to the
 * types that kind expects. Most kinds remove an entry (registry entry, callback, child host,
 * hosted item or observer) from a collection the target holds. The others dispatch an either
 * value, forward an event, mark back-stack entries complete, emit a stop event, or release a
 * reference-counted view attachment. A kind paired with the wrong objects fails with
 * ClassCastException inside run.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

public final class ActionTask implements Task2 {
    /**
     * Chooses the branch in run; every value other than 0 to 10 reaches the default view-detach
     * branch.
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    public ActionTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                EitherValue boundary2 = (EitherValue) target;
                EitherHandlers offset2 = (EitherHandlers) argument;
                // left is tested first, so when both sides are set only leftAction runs; with
                // neither set nothing runs and an error is logged.
                if (boundary2.left != null) {
                    offset2.leftAction.run();
                } else if (boundary2.right != null) {
                    offset2.rightAction.run();
                } else {
                    Logger2.error("Unreachable");
                }
                break;
            }
            case 1:
                ((BackStackEntry) target).eventHandler.invoke((StateEvent) argument);
                break;
            case 2: {
                RegistryOwner owner = (RegistryOwner) target;
                RegistryEntry entry = (RegistryEntry) argument;
                owner.registry.remove(entry);
                break;
            }
            case 3:
                ((ScopedRegistry) target).entries.remove(argument);
                break;
            case 4:
                // Every entry in the holder's current list is marked complete on the navigator
                // state, in list order.
                for (BackStackEntry entry : (List<BackStackEntry>) ((ValueHolder) target).getValue()) {
                    ((NavigatorHost) argument).navigatorState().markComplete(entry);
                }
                break;
            case 5: {
                MutableValueHolder holder = (MutableValueHolder) target;
                PlaybackValue playbackValue = (PlaybackValue) holder.getValue();
                // An empty holder means nothing happens; otherwise the stop event is built from
                // the old value, emitted only when a sink was given, and the holder is cleared
                // afterwards so later runs do nothing.
                if (playbackValue != null) {
                    PlaybackStopped stopped = new PlaybackStopped(playbackValue);
                    EventSink sink = (EventSink) argument;
                    if (sink != null) {
                        sink.emit(stopped);
                    }

                    holder.setValue(null);
                }
                break;
            }
            case 6:
                ((CallbackRegistry) target).callbacks.remove((ActionCallback) argument);
                break;
            case 7: {
                ComponentHost host = (ComponentHost) target;
                ComponentHost child = (ComponentHost) argument;
                host.childHosts.remove(child);
                break;
            }
            case 8: {
                ComponentHost host = (ComponentHost) target;
                ItemHolder holder = (ItemHolder) argument;
                ItemEntry entry = (ItemEntry) holder.current.getValue();
                // Without a current entry there is no item to remove, so the host is left
                // unchanged.
                if (entry != null) {
                    HostedItem item = entry.item;
                    host.hostedItems.remove(item);
                }
                break;
            }
            case 9: {
                ComponentHost host = (ComponentHost) target;
                HostedItem item = (HostedItem) argument;
                host.hostedItems.remove(item);
                break;
            }
            case 10: {
                SelectCallback callback = (SelectCallback) target;
                SelectionObserver observer = (SelectionObserver) argument;
                SelectionModel model = callback.model;
                model.observers.remove(observer);
                break;
            }
            default: {
                ViewAttachDelegate delegate = (ViewAttachDelegate) target;
                View view = (View) argument;
                // attachCount drops on every run, but listeners are removed only when it reaches
                // zero: with a count of 2 the first run leaves 1 and detaches nothing, and the
                // second clears the inset and animation callbacks and the attach listener.
                if (--delegate.attachCount == 0) {
                    // reading the registry makes sure its holder is initialized
                    WeakHashMap registry = ViewCompatState.registry;
                    ViewInsetsCompat.setListener(view, null);
                    ViewAnimationCompat.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(delegate.attachListener);
                }
                break;
            }
        }
    }
}
