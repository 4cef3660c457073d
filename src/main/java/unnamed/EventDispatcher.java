/*
 * Queues events and runs them in order on one looper's thread, in one of two modes fixed by the
 * constructor. Mode 0 works with a HandlerFactory and EventCallback, mode 1 with a RendererHost
 * and ResultListener, and each method branches on mode to cast the shared fields. Callers add
 * holders with queueEvent, enqueue work with the queueInt or queueTyped methods, then call
 * flushEvents, which runs the queued work on the calling thread. release marks the dispatcher
 * released, gives each holder that still needs one a final callback, and empties the holder set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher {
    public final Object handlerFactory;
    /**
     * When true, checkThread asserts that the caller is on the handler's looper thread; the
     * three-argument constructors pass true.
     */
    public final boolean checkThread;

        public final Object listener;
        /**
         * Holder set; each queueInt or queueTyped event gets its own copy of this set, taken when
         * the event is queued.
         */
        public final CopyOnWriteArraySet listeners;
        /**
         * Events queued since the last flush; flushEvents moves all of them to flushQueue at once.
         */
        public final ArrayDeque pendingQueue;
        /**
         * Events being run by the outermost flushEvents call; it stays non-empty while that drain
         * is in progress.
         */
        public final ArrayDeque flushQueue;
        /**
         * Guards released together with additions to listeners, so no holder is added once release
         * has set the flag.
         */
        public final Object lock;
        public boolean released;
    
        public int mode = 0;
        /**
         * A HandlerWrapper in mode 0 or an AsyncHandlerWrapper in mode 1, as the casts in
         * checkThread and flushEvents expect.
         */
        public final Object handler;

    public EventDispatcher(
      Looper looper, HandlerFactory handlerFactory, EventCallback listener) {
        this(
            new CopyOnWriteArraySet<>(),
            looper,
            handlerFactory,
            listener,
            true);
    }

    public EventDispatcher(
        Looper looper, RendererHost handlerFactory, ResultListener listener) {
        this(new CopyOnWriteArraySet<>(), looper, handlerFactory, listener, true);
    }

    public EventDispatcher(
        CopyOnWriteArraySet<?> listeners,
        Looper looper,
        HandlerFactory handlerFactory,
        EventCallback listener,
        boolean checkThread) {
        this.handlerFactory = handlerFactory;
        this.listeners = listeners;
        this.listener = listener;
        this.lock = new Object();
        this.flushQueue = new ArrayDeque<>();
        this.pendingQueue = new ArrayDeque<>();
        this.handler =
            handlerFactory.createHandler(
                looper,
                 new HandlerCallback(this, 3));

        this.checkThread = checkThread;
    }

    public EventDispatcher(
        CopyOnWriteArraySet<?> listeners,
        Looper looper,
        RendererHost handlerFactory,
        ResultListener listener,
        boolean checkThread) {
        this.mode = 1;
        this.handlerFactory = handlerFactory;
        this.listeners = listeners;
        this.listener = listener;
        this.lock = new Object();
        this.flushQueue = new ArrayDeque<>();
        this.pendingQueue = new ArrayDeque<>();
        this.handler =
            handlerFactory.createHandler(
                looper,
                 new HandlerCallback(this, 4));

        this.checkThread = checkThread;
    }

    @SuppressWarnings("unchecked")
    public final void release() {
        // Both branches are the same apart from the holder and listener types.
        switch (this.mode) {
            case 0:
                checkThread();
                // Setting released under the lock makes any later queueEvent return without
                // adding.
                synchronized (lock) {
                     released = true;
                 }
                for (EventHolder holder : (CopyOnWriteArraySet<EventHolder>) listeners) {
                    EventCallback castListener= (EventCallback) listener;
                    holder.released = true;
                    // Only holders still flagged as needing a callback get one final invoke with
                    // their built flags; the flag is cleared first so it cannot fire twice.
                    if (holder.needsCallback) {
                        holder.needsCallback = false;
                        castListener.invoke(holder.listener, holder.flags.build());
                    }
                    }
                // The set is empty afterwards, so a repeated release invokes nothing.
                listeners.clear();
                break;
            default:
                checkThread();
                synchronized (lock) {
                     released = true;
                 }
                for (ResultEventHolder holder : (CopyOnWriteArraySet<ResultEventHolder>) listeners) {
                    ResultListener castListener= (ResultListener) listener;
                    holder.released = true;
                    if (holder.needsCallback) {
                        holder.needsCallback = false;
                        castListener.invoke(holder.listener, holder.flags.build());
                    }
                 }
                listeners.clear();
                break;
        }
    }

    public final void checkThread() {
        switch (this.mode) {
            case 0:
                if (checkThread) {
                  AdContainer.requireTrue(
                      Thread.currentThread() == ((HandlerWrapper) handler).handler.getLooper().getThread());
                }
                break;
            default:
                if (checkThread) {
                    AppSupport.requireTrue(
                        Thread.currentThread() == ((AsyncHandlerWrapper) handler).handler.getLooper().getThread());
                  }
                break;
        }
     }

    @SuppressWarnings("unchecked")
    public final void queueEvent(Object event) {
        switch (this.mode) {
            case 0:
                synchronized (lock) {
                    // After release, new events are dropped without notice.
                    if (released) {
                         return;
                         }
                    listeners.add(new EventHolder(event));
                     }
                break;
            default:
                synchronized (lock) {
                    if (released) {
                         return;
                         }
                    listeners.add(new ResultEventHolder(event));
                }
                break;

        }
    }

    @SuppressWarnings("unchecked")
    public void queueIntEvent(int what, SkipSilenceListener listener) {
        checkThread();
        // Copying the holder set here fixes which holders the pending event was queued with.
        CopyOnWriteArraySet eventListenerSet = new CopyOnWriteArraySet<>(this.listeners);
         pendingQueue.add(new PendingEvent(eventListenerSet, what, listener, 6));
    }

    @SuppressWarnings("unchecked")
    public void queueTypedEvent(int type, ListenerMarker listener) {
        checkThread();
        CopyOnWriteArraySet eventListenerSet = new CopyOnWriteArraySet<>(this.listeners);
        pendingQueue.add(new PendingEvent(eventListenerSet, type, listener, 7));
    }

    // Moves pending events to the flush queue; only the outermost call drains it.
    @SuppressWarnings("unchecked")
    public final void flushEvents() {
        switch (this.mode) {
            case 0: {
                HandlerWrapper handler = (HandlerWrapper) this.handler;
                checkThread();
                // With nothing pending the call does nothing, and no message is posted.
                if (!this.pendingQueue.isEmpty()) {
                    Handler wrappedHandler = handler.handler;
                    Handler wrapped = handler.handler;
                    // Posts message 1 at the front of the handler queue unless one is already
                    // waiting, so at most one is outstanding.
                    if (!wrappedHandler.hasMessages(1)) {
                        MessageTicket ticket = HandlerWrapper.obtain();
                        ticket.message = wrapped.obtainMessage(1);
                        wrapped.sendMessageAtFrontOfQueue(ticket.message);
                        ticket.send();
                    }

                    ArrayDeque listeners = this.flushQueue;
                    // Emptiness is read before appending: only a call that found the queue empty
                    // drains it, and a flushEvents made from inside a running event just appends.
                    // Example: while [A, B] drains, A queues C and flushes; the queue becomes [A,
                    // B, C], and the outer loop runs C after B.
                    boolean isEmpty = listeners.isEmpty();
                    listeners.addAll(this.pendingQueue);
                    this.pendingQueue.clear();
                    if (isEmpty) {
                        while (!listeners.isEmpty()) {
                            ((Runnable) listeners.peekFirst()).run();
                            // The event is removed only after it runs, which keeps the queue
                            // non-empty for nested calls.
                            listeners.removeFirst();
                        }
                    }
                }
            break;
            }
            default: {
                AsyncHandlerWrapper handlerWrapper = (AsyncHandlerWrapper) this.handler;
                checkThread();
                if (!pendingQueue.isEmpty()) {
                    Handler wrappedHandler = handlerWrapper.handler;
                    Handler wrapped = handlerWrapper.handler;

                    if (!wrappedHandler.hasMessages(1)) {
                        AsyncMessageTicket ticket = AsyncHandlerWrapper.obtain();
                        ticket.message = wrapped.obtainMessage(1);
                        wrapped.sendMessageAtFrontOfQueue(ticket.message);
                        ticket.send();
                    }

                    ArrayDeque listeners = this.flushQueue;
                    boolean isEmpty = listeners.isEmpty();
                    listeners.addAll(this.pendingQueue);
                    this.pendingQueue.clear();
                    if (isEmpty) {
                        while (!listeners.isEmpty()) {
                            ((Runnable) listeners.peekFirst()).run();
                            listeners.removeFirst();
                        }
                    }
                }
            break;
            }
        }
    }

        /**
         * Queues, then flushes at once, so the event runs before this returns unless a drain
         * further up the stack is already running.
         */
        public void queueAndFlush(int type, SkipSilenceListener listener) {
            queueIntEvent(type, listener);
            flushEvents();
        }
    
        public void queueTypedAndFlush(int type, ListenerMarker listener) {
            queueTypedEvent(type, listener);
            flushEvents();
        }
}
