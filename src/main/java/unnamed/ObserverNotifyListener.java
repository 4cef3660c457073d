/*
 * Change listener that passes a new value on to the listeners registered on one of three objects,
 * chosen by type. Each branch locks the target and copies its listener collection into a HashSet.
 * It then runs forEach over that copy, so listeners added or removed during the notification don't
 * change the collection being iterated. The copy also drops duplicate entries.
 */
package unnamed;

import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;

import java.util.HashSet;

public final class ObserverNotifyListener implements ChangeNotifier.Listener {
    public final int type;
    public final Object target;

    public ObserverNotifyListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.smaato.sdk.core.util.notifier.ChangeNotifier.Listener
    public final void onNextValue(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AudioVolumeObserver audioVolumeObserver = (AudioVolumeObserver) obj2;
                // Type 0 expects an Integer volume and gives it to each volume listener. Type 1
                // expects a Boolean connection state.
                int intValue = ((Integer) obj).intValue();
                synchronized (audioVolumeObserver) {
                    Iterables.forEach(new HashSet(audioVolumeObserver.b), new VolumeListenerAction(audioVolumeObserver, intValue));
                }
                return;
            case 1:
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                synchronized (networkStateMonitor) {
                    Iterables.forEach(new HashSet(networkStateMonitor.e), new ConnectionListenerAction(booleanValue, 0));
                }
                return;
            default:
                OrientationChangeWatcher orientationChangeWatcher = (OrientationChangeWatcher) obj2;
                // The cast still throws ClassCastException for any other value type, even though
                // the value itself is never used.
                Whatever whatever = (Whatever) obj;
                synchronized (orientationChangeWatcher) {
                    Iterables.forEach(new HashSet(orientationChangeWatcher.b), new NullableConsumer(26));
                }
                return;
        }
    }
}
