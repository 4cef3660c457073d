/*
 * Keeps child sources keyed by Integer id and drives them together: enable, disable, release and
 * the refresh-error check each loop over every registered child. Each entry holds the child, an
 * EventForwarder and a SourceListener, both built from this registry and the id. Subclasses supply
 * resolveMediaPeriodId and onSourceInfoRefreshed, and may override adjustTimestamp and
 * adjustIndex, whose defaults return the value unchanged. handler and eventConfig must be set
 * before addChild runs.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SourceRegistry extends EventData {
    /**
     * Maps each child id to its ChildEntry; addChild keeps ids unique.
     */
    public final HashMap childEntries = new HashMap();
    public Handler handler;
    public SessionManager sessionManager;

    @Override
    public final void enableChildren() {
        for (ChildEntry w : (Collection<ChildEntry>) this.childEntries.values()) {
            ChildSource childSource = w.source;
            EventForwarder forwarder = w.forwarder;
            ((EventData) childSource).enable(forwarder);
        }
    }

    @Override
    public final void disableChildren() {
        for (ChildEntry w : (Collection<ChildEntry>) this.childEntries.values()) {
            ChildSource childSource = w.source;
            EventForwarder forwarder = w.forwarder;
            ((EventData) childSource).disable(forwarder);
        }
    }

    @Override
    public void releaseChildren() {
        HashMap hashMap = this.childEntries;
        for (ChildEntry w : (Collection<ChildEntry>) hashMap.values()) {
            ChildSource childSource = w.source;
            SourceListener listener = w.listener;
            EventForwarder forwarder = w.forwarder;
            ((EventData) childSource).release(forwarder);
            EventData eventData = (EventData) childSource;
            // addChild registers the listener with two dispatchers of the child, and both removal
            // calls run here.
            eventData.removeListener(listener);
            eventData.removeSecondaryListener(listener);
        }
        // Clearing after the loop avoids changing the map while iterating its values, and frees
        // the ids to be added again.
        hashMap.clear();
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        for (ChildEntry w : (Collection<ChildEntry>) this.childEntries.values()) {
            w.source.maybeThrowSourceInfoRefreshError();
        }
    }

    public abstract MediaPeriodId resolveMediaPeriodId(Object obj, MediaPeriodId periodId);

    public abstract void onSourceInfoRefreshed(Object obj, EventData source, EventInfo info);

    public long adjustTimestamp(Object obj, long j) {
        return j;
    }

    public int adjustIndex(Object obj, int i) {
        return i;
    }

    public final void addChild(Integer num, ChildSource childSource) {
        HashMap hashMap = this.childEntries;
        // A duplicate id fails this assertion, so an id can be added once until releaseChildren
        // clears the map.
        AppSupport.assertTrue(!hashMap.containsKey(num));
        EventForwarder forwarder = new EventForwarder(this, num);
        SourceListener sourceListener = new SourceListener(this, num);
        hashMap.put(num, new ChildEntry(childSource, forwarder, sourceListener));
        Handler handler = this.handler;
        // Throws NullPointerException when handler is unset, so handler must be assigned before
        // any child is added.
        handler.getClass();
        EventData eventData = (EventData) childSource;
        eventData.getClass();
        CopyOnWriteArrayList handlers = eventData.handlerDispatcher.entries;
        HandlerListener handlerListener = new HandlerListener();
        handlerListener.handler = handler;
        handlerListener.listener = sourceListener;
        // The listener is registered with the child's handler dispatcher, paired with this
        // registry's handler, and again below with its listener dispatcher.
        handlers.add(handlerListener);
        this.handler.getClass();
        CopyOnWriteArrayList listeners = eventData.listenerDispatcher.entries;
        EventListener eventListener = new EventListener();
        eventListener.listener = sourceListener;
        listeners.add(eventListener);
        SessionManager sessionManager2 = this.sessionManager;
        EventConfig eventConfig = this.eventConfig;
        // eventConfig must be set before it is passed to prepare.
        AppSupport.requireNonNullObject(eventConfig);
        eventData.prepare(forwarder, sessionManager2, eventConfig);
        // With enabled sources, the child stays as prepare left it; with none, it is disabled at
        // once through its own forwarder.
        if (!this.enabledSources.isEmpty()) {
            return;
        }
        eventData.disable(forwarder);
    }
}
