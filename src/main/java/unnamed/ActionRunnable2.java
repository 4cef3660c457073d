/*
 * Packs an action code, a target object and one argument into a Runnable; run() uses the code to
 * cast target and argument to the types that action expects and makes exactly one call on them.
 * Codes 0 to 28 each have their own case, and any other code, negative ones included, takes the
 * default branch. Several groups share a pattern: 7 to 16 forward a media metrics event to a
 * reporter's playbackSession, 26 and 27 register a connectivity broadcast receiver, and 28 and the
 * default branch read the active network and report a type number to a listener. A mismatched
 * target or argument type shows up as a ClassCastException from run(), not at construction.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.my.target.common.MyTargetManager;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.vallania.sdk.flow.api.LoggingApiProvider;

import io.appmetrica.analytics.impl.Ag;
import io.appmetrica.analytics.impl.M9;
import io.bidmachine.iab.mraid.MraidAdView;

import java.util.List;

import org.json.JSONArray;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the case in run(); nothing checks it at construction, so an unknown code runs the
     * default branch.
     */
    public final int action;
    /**
     * Receiver of the call; its expected class depends on action, e.g. LinkHandler for 0 and a
     * com.facebook.internal.d holder for 28 and the default branch.
     */
    public final Object target;
    /**
     * Second operand, cast per action: a List for 0, a JSONArray for 1, and a Context for 23 and
     * for 26 through the default branch.
     */
    public final Object argument;

    public ActionRunnable2(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch(this.action) {
            case 0: {
                LinkHandler handler = (LinkHandler)this.target;
                // The argument must be a raw List; it is handed as is to fireAndForget on the
                // handler's c field.
                handler.c.fireAndForget(((List)this.argument));
                return;
            }
            case 1: {
                ((LoggingApiProvider)this.target).a(((JSONArray)this.argument));
                return;
            }
            case 2: {
                // Cases 2 and 3 both call the static M9.a; here the sg_2 is the target and the Ag
                // the argument.
                M9.a(((io.appmetrica.analytics.impl.sg_2)this.target), ((Ag)this.argument));
                return;
            }
            case 3: {
                // Unlike case 2, an M9 instance goes first and the sg_2 second.
                M9.a(((M9)this.target), ((io.appmetrica.analytics.impl.sg_2)this.argument));
                return;
            }
            case 4: {
                // The Long stays boxed, so a null argument reaches p as null instead of failing at
                // this cast.
                MaxFullscreenAdImpl.p(((MaxFullscreenAdImpl)this.target), ((Long)this.argument));
                return;
            }
            case 5: {
                // Cases 5 and 6 both target the nested MaxFullscreenAdImpl.b and differ only in
                // the argument type and the static method: d for a MaxAd, e for a g3.
                MaxFullscreenAdImpl.b.d(((MaxFullscreenAdImpl.b)this.target), ((MaxAd)this.argument));
                return;
            }
            case 6: {
                MaxFullscreenAdImpl.b.e(((MaxFullscreenAdImpl.b)this.target), ((com.applovin.impl.g3)this.argument));
                return;
            }
            // Cases 7, 8, 14, 15 and 16 use ExoMetricsReporter and cases 9 to 13 use
            // MediaMetricsReporter; each forwards its event object unchanged to the reporter's
            // playbackSession through the report method that matches the event class.
            case 7: {
                ((ExoMetricsReporter)this.target).playbackSession.reportNetworkEvent(((NetworkEvent)this.argument));
                return;
            }
            case 8: {
                ((ExoMetricsReporter)this.target).playbackSession.reportPlaybackMetrics(((PlaybackMetrics)this.argument));
                return;
            }
            case 9: {
                ((MediaMetricsReporter)this.target).playbackSession.reportTrackChangeEvent(((TrackChangeEvent)this.argument));
                return;
            }
            // Same reporter class as case 9; only the event type and the report method change.
            case 10: {
                ((MediaMetricsReporter)this.target).playbackSession.reportNetworkEvent(((NetworkEvent)this.argument));
                return;
            }
            case 11: {
                ((MediaMetricsReporter)this.target).playbackSession.reportPlaybackErrorEvent(((PlaybackErrorEvent)this.argument));
                return;
            }
            case 12: {
                ((MediaMetricsReporter)this.target).playbackSession.reportPlaybackMetrics(((PlaybackMetrics)this.argument));
                return;
            }
            case 13: {
                ((MediaMetricsReporter)this.target).playbackSession.reportPlaybackStateEvent(((PlaybackStateEvent)this.argument));
                return;
            }
            case 14: {
                ((ExoMetricsReporter)this.target).playbackSession.reportTrackChangeEvent(((TrackChangeEvent)this.argument));
                return;
            }
            case 15: {
                ((ExoMetricsReporter)this.target).playbackSession.reportPlaybackStateEvent(((PlaybackStateEvent)this.argument));
                return;
            }
            case 16: {
                ((ExoMetricsReporter)this.target).playbackSession.reportPlaybackErrorEvent(((PlaybackErrorEvent)this.argument));
                return;
            }
            case 17: {
                ((NetworkEventConsumer)this.target).accept(((LoadEventListener)this.argument));
                return;
            }
            case 18: {
                ((PlaybackEventConsumer)this.target).accept(((PlaybackEventData)this.argument));
                return;
            }
            case 19: {
                MediationServiceImpl.b.a(((MediationServiceImpl.b)this.target), ((MaxAd)this.argument));
                return;
            }
            case 20: {
                View view = (View)this.target;
                InputViewProcessor processor = (InputViewProcessor)this.argument;
                // While InputViewProcessor.class is in crashedObjects, this case does nothing at
                // all.
                if(!CrashReporter.crashedObjects.contains(InputViewProcessor.class)) {
                    try {
                        // Only EditText views reach process; any other View is ignored without
                        // error.
                        if(view instanceof EditText) {
                            processor.process(view);
                        }
                    }
                    catch(Throwable throwable) {
                        // Any Throwable, Errors included, is caught and passed with the processor
                        // class to handleThrowable instead of propagating out of run().
                        CrashReporter.handleThrowable(InputViewProcessor.class, throwable);
                    }
                }
                return;
            }
            case 21: {
                RenlaRixOmniAd.e(((RenlaRixOmniAd)this.target), ((RenlaRixOmniAd.AdState)this.argument));
                return;
            }
            case 22: {
                MraidAdView adView = (MraidAdView)this.target;
                String s = (String)this.argument;
                int viewState = MraidAdView.v;
                // A null or empty string is dropped; only a non-empty one is passed to adView.b
                // together with a new DispatchCallback built from the view and 18.
                if(s != null && !s.isEmpty()) {
                    adView.b(s, new DispatchCallback(adView, 18));
                }
                return;
            }
            case 23: {
                MyTargetManager.f(((com.my.target.dh)this.target), ((Context)this.argument));
                return;
            }
            case 24: {
                NativeComponentStrategy.b(((NativeComponentStrategy)this.target), ((Exception)this.argument));
                return;
            }
            case 25: {
                NetworkTypeObserver.a(((NetworkTypeObserver)this.target), ((NetworkTypeObserver.Listener)this.argument));
                return;
            }
            case 26: {
                NetworkStateListener listener = (NetworkStateListener)this.target;
                Context context = (Context)this.argument;
                // A new filter and receiver are created on every run, so running this case twice
                // registers two receivers for the CONNECTIVITY_CHANGE broadcast.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver is a new com.facebook.internal.d built from the listener and 4;
                // case 27 does the same with 5 for a TelephonyNetworkListener. The receiver is not
                // stored anywhere here.
                context.registerReceiver(new com.facebook.internal.d(listener, 4), intentFilter);
                return;
            }
            case 27: {
                TelephonyNetworkListener listener = (TelephonyNetworkListener)this.target;
                Context context = (Context)this.argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new com.facebook.internal.d(listener, 5), intentFilter);
                return;
            }
            case 28: {
                // Case 28 and the default branch run the same algorithm for two listener types:
                // each takes the listener from the holder's b field, derives a type number from
                // the active network and reports it. Case 28 checks the platform level through
                // SearchUtil.sdkInt, the default branch through Build.VERSION.SDK_INT.
                com.facebook.internal.d holder = (com.facebook.internal.d)this.target;
                Context context = (Context)this.argument;
                NetworkStateListener listener = (NetworkStateListener)holder.b;
                // getSystemService may return null; that skips detection and ends with 0.
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                // Maps the active network to a network type constant; falls back to 0 when it cannot be determined
                int networkType = 4;
                detected: {
                    undetermined: {
                        if(connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                // A SecurityException here, for example when network-state
                                // permission is missing, breaks out of undetermined and yields 0.
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            }
                            catch(SecurityException securityException) {
                                break undetermined;
                            }
                            // No active network, or one that is not connected, gives 1 without
                            // looking at its type.
                            if(activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break detected;
                            }
                            // Type 1 gives 2, 6 gives 5, 9 gives 7, and any other type except 0, 4
                            // and 5 gives 8; those three fall through to the subtype switch.
                            int type = activeNetworkInfo.getType();
                            if(type != 0) {
                                if(type == 1) {
                                    networkType = 2;
                                    break detected;
                                }
                                if(type != 4 && type != 5) {
                                    if(type != 6) {
                                        if(type != 9) {
                                            networkType = 8;
                                            break detected;
                                        }
                                        networkType = 7;
                                        break detected;
                                    }
                                    networkType = 5;
                                    break detected;
                                }
                            }
                            // Subtypes 1 and 2 give 3, 13 gives 5 and 18 gives 2. Unlisted values
                            // such as 16 or 19 give 6, and the listed run from 3 to 17 keeps the
                            // starting 4. For example, a connected network with type 0 and subtype
                            // 13 ends with 5.
                            switch(activeNetworkInfo.getSubtype()) {
                                case 1: 
                                case 2: {
                                    networkType = 3;
                                    break detected;
                                }
                                case 3: 
                                case 4: 
                                case 5: 
                                case 6: 
                                case 7: 
                                case 8: 
                                case 9: 
                                case 10: 
                                case 11: 
                                case 12: 
                                case 14: 
                                case 15: 
                                case 17: {
                                    // Leaves networkType at its initial 4.
                                    break detected;
                                }
                                case 13: {
                                    networkType = 5;
                                    break detected;
                                }
                                case 18: {
                                    networkType = 2;
                                    break detected;
                                }
                                case 20: {
                                    // Subtype 20 maps to 9 only at level 29 or higher. Below that,
                                    // the plain break leaves the switch, falls out of both labeled
                                    // blocks and reaches the assignment of 0.
                                    if(SearchUtil.sdkInt >= 29) {
                                        networkType = 9;
                                        break detected;
                                    }
                                    break;
                                }
                                default: {
                                    networkType = 6;
                                    break detected;
                                }
                            }
                        }
                    }
                    // Reached only for a null ConnectivityManager, a SecurityException, or subtype
                    // 20 below level 29; every other path jumps past it with break detected.
                    networkType = 0;
                }
                // At level 31 or higher, a result of 5 is not reported here. A
                // TelephonyCallbackAdapter is registered on the listener's executor and at once
                // unregistered, and only a RuntimeException from that sequence reports 5 directly.
                // Any other result, or a lower level, is reported straight away.
                if(SearchUtil.sdkInt >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
                        // With no telephony service this throws NullPointerException, which the
                        // catch turns into a direct report of 5.
                        telephonyManager.getClass();
                        TelephonyCallbackAdapter callback = new TelephonyCallbackAdapter(listener, 0);
                        telephonyManager.registerTelephonyCallback(listener.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    }
                    catch(RuntimeException runtimeException) {
                        listener.updateNetworkType(5);
                    }
                }
                else {
                    listener.updateNetworkType(networkType);
                }
                return;
            }
            default: {
                com.facebook.internal.d holder = (com.facebook.internal.d)this.target;
                Context context = (Context)this.argument;
                // Same as case 28, but for a TelephonyNetworkListener, and the adapter below is
                // built with 1 instead of 0.
                TelephonyNetworkListener listener = (TelephonyNetworkListener)holder.b;
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                // Maps the active network to a network type constant; falls back to 0 when it cannot be determined
                int networkType = 4;
                detected: {
                    undetermined: {
                        if(connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            }
                            catch(SecurityException securityException) {
                                break undetermined;
                            }
                            if(activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break detected;
                            }
                            int type = activeNetworkInfo.getType();
                            if(type != 0) {
                                if(type == 1) {
                                    networkType = 2;
                                    break detected;
                                }
                                if(type != 4 && type != 5) {
                                    if(type != 6) {
                                        if(type != 9) {
                                            networkType = 8;
                                            break detected;
                                        }
                                        networkType = 7;
                                        break detected;
                                    }
                                    networkType = 5;
                                    break detected;
                                }
                            }
                            switch(activeNetworkInfo.getSubtype()) {
                                case 1: 
                                case 2: {
                                    networkType = 3;
                                    break detected;
                                }
                                case 3: 
                                case 4: 
                                case 5: 
                                case 6: 
                                case 7: 
                                case 8: 
                                case 9: 
                                case 10: 
                                case 11: 
                                case 12: 
                                case 14: 
                                case 15: 
                                case 17: {
                                    break detected;
                                }
                                case 13: {
                                    networkType = 5;
                                    break detected;
                                }
                                case 18: {
                                    networkType = 2;
                                    break detected;
                                }
                                case 20: {
                                    // Reads Build.VERSION.SDK_INT directly, where case 28 reads
                                    // SearchUtil.sdkInt.
                                    if(Build.VERSION.SDK_INT >= 29) {
                                        networkType = 9;
                                        break detected;
                                    }
                                    break;
                                }
                                default: {
                                    networkType = 6;
                                    break detected;
                                }
                            }
                        }
                    }
                    networkType = 0;
                }
                // Same reporting rule as case 28: at level 31 or higher, 5 goes through the
                // register-then-unregister callback and falls back to a direct report of 5 on
                // RuntimeException.
                if(Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
                        telephonyManager.getClass();
                        TelephonyCallbackAdapter callback = new TelephonyCallbackAdapter(listener, 1);
                        telephonyManager.registerTelephonyCallback(listener.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    }
                    catch(RuntimeException runtimeException) {
                        listener.updateNetworkType(5);
                    }
                }
                else {
                    listener.updateNetworkType(networkType);
                }
                return;
            }
        }
    }
}
