/*
 * Implements AnalyticsBridge by turning each call into a command object enqueued on a
 * SessionClient. Event and setter calls return as soon as the command is queued. Each query puts a
 * new BundleResultReceiver inside its command, then blocks the calling thread in awaitBundle for
 * up to a fixed number of milliseconds and pulls a typed value out of the bundle. Every such query
 * therefore costs a wait on the caller's thread.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RemoteSessionBridge implements AnalyticsBridge {
    public final SessionClient client;

    public RemoteSessionBridge(SessionClient client) {
        this.client = client;
    }

    @Override
    public final void logEvent(String string) {
        SessionClient client = this.client;
        // logEvent and clearKey enqueue the same StringCommand type, told apart only by the
        // trailing integer.
        client.enqueue(new StringCommand(client, string, 1));
    }

    @Override
    public final void sendMessage(String string, Bundle bundle, String string2) {
        SessionClient client = this.client;
        client.enqueue(new PropertyCommand(client, string, string2, bundle, true));
    }

    @Override
    public final void setDefaults(Bundle bundle) {
        SessionClient client = this.client;
        client.enqueue(new BundleCommand(client, bundle, 0));
    }

    @Override
    public final void notifyEvent(String string, Bundle bundle, String string2) {
        SessionClient client = this.client;
        // The second string is passed before the bundle, unlike this method's own parameter order.
        client.enqueue(new PairCommand(client, string, string2, bundle, 0));
    }

    @Override
    public final void clearKey(String string) {
        SessionClient client = this.client;
        client.enqueue(new StringCommand(client, string, 0));
    }

    @Override
    public final String getAppInstanceId() {
        BundleResultReceiver receiver = new BundleResultReceiver();
        SessionClient client = this.client;
        client.enqueue(new ResultCommand(client, receiver, 3, false));
        // Waits up to 500 ms and returns whatever String extract yields, with no fallback, unlike
        // the list, map and retry queries.
        return (String)BundleResultReceiver.extract(receiver.awaitBundle(500L), String.class);
    }

    @Override
    public final String getSessionId() {
        BundleResultReceiver receiver = new BundleResultReceiver();
        SessionClient client = this.client;
        client.enqueue(new ResultCommand(client, receiver, 1));
        // Shortest wait of all the queries, 50 ms.
        return (String)BundleResultReceiver.extract(receiver.awaitBundle(50L), String.class);
    }

    @Override
    public final String getUserId() {
        BundleResultReceiver receiver = new BundleResultReceiver();
        SessionClient client = this.client;
        client.enqueue(new ResultCommand(client, receiver, 0));
        return (String)BundleResultReceiver.extract(receiver.awaitBundle(500L), String.class);
    }

    @Override
    public final long getLastActivityTime() {
        // Read straight from the client, with no command and no wait.
        return this.client.getTimestamp();
    }

    @Override
    public final List getCustomizations(String string, String string2) {
        BundleResultReceiver receiver = new BundleResultReceiver();
        SessionClient client = this.client;
        client.enqueue(new PairCommand(client, string, string2, receiver, 1));
        List list = (List)BundleResultReceiver.extract(receiver.awaitBundle(5000L), List.class);
        // Waits up to 5000 ms; when no list is extracted the shared empty list is returned, so
        // callers never receive null.
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        return list;
    }

    @Override
    public final String getDeviceId() {
        BundleResultReceiver receiver = new BundleResultReceiver();
        SessionClient client = this.client;
        client.enqueue(new ResultCommand(client, receiver, 4, false));
        return (String)BundleResultReceiver.extract(receiver.awaitBundle(500L), String.class);
    }

    @Override
    public final int getMaxRetries(String string) {
        BundleResultReceiver receiver = new BundleResultReceiver();
        SessionClient client = this.client;
        client.enqueue(new LookupCommand(client, string, receiver, 1));
        Integer result = (Integer)BundleResultReceiver.extract(receiver.awaitBundle(10000L), Integer.class);
        // Longest wait, 10000 ms; when no Integer comes back the default of 25 is returned.
        return result == null ? 25 : ((int)result);
    }

    @Override
    public final Map getUserProperties(String string, String string2, boolean z) {
        BundleResultReceiver receiver = new BundleResultReceiver();
        SessionClient client = this.client;
        client.enqueue(new PropertyCommand(client, string, string2, z, receiver));
        BaseBundle bundle = receiver.awaitBundle(5000L);
        // Also waits 5000 ms; a null or empty bundle gives the shared empty map.
        if (bundle != null && bundle.size() != 0) {
            // Sized to the bundle's entry count; each key is read as a String.
            Map map = new HashMap(bundle.size());
            // only Double, Long and String values are copied
            for(Object key: bundle.keySet()) {
                String name = (String)key;
                Object value = bundle.get(name);
                if(value instanceof Double) {
                    map.put(name, value);
                }
                else if(value instanceof Long) {
                    map.put(name, value);
                }
                else if(value instanceof String) {
                    map.put(name, value);
                }
            }
            return map;
        }
        return Collections.EMPTY_MAP;
    }
}
