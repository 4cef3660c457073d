/*
 * Runs one of two billing-client actions on a BillingWrapper, chosen by the mode given at
 * construction. Mode 0 builds the wrapper's client if needed and starts its connection; any other
 * mode ends the client and drops it. Both paths lock on the wrapper while reading or replacing its
 * billingClient field, so a connect task and a teardown task on different threads see one
 * consistent client. Connection failures are logged and then either reported through the wrapper's
 * onError or posted to the wrapper's handler as an ErrorCallback. Debug, info and warn lines print
 * only when LogConfig.minLevel allows them, while error lines always print.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.revenuecat.purchases.PurchasesError;

public final class BillingConnectionTask implements Runnable {
    /**
     * Only 0 selects the connect branch; every other value falls to the default branch and tears
     * down, so no mode value is rejected.
     */
    public final int mode;
    /**
     * Supplies the client, config, event tracker, handler and error callback, and serves as the
     * lock for both branches.
     */
    public final BillingWrapper wrapper;

    public BillingConnectionTask(BillingWrapper wrapper, int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        // Each branch ends in a return, so the connect branch never falls through into the
        // teardown branch.
        switch (mode) {
            case 0:
                BillingWrapper wrapper = this.wrapper;
                try {
                    com.android.billingclient.api.a billingClient;
                    // The client is read under the lock so a concurrent teardown cannot null it
                    // between the check and the read, but it is used after the lock is released.
                    synchronized (wrapper) {
                        // A client is built only when none exists, so repeated connect tasks reuse
                        // one instance until a teardown clears it.
                        if (wrapper.billingClient == null) {
                            ConfigHolder configHolder = wrapper.configHolder;
                            PendingPurchasesOptions params = new PendingPurchasesOptions(false, 1);
                            Context context = configHolder.context;
                            BillingClientBuilder builder = new BillingClientBuilder(context);
                            builder.pendingPurchasesParams = params;
                            // The wrapper is set as the builder's listener and is also the
                            // argument to h() below.
                            builder.listener = wrapper;
                            wrapper.billingClient = builder.build();
                        }
                        // The flag is reset under the lock on every connect run, including runs
                        // that end up making no connection call.
                        wrapper.connecting = false;
                        com.android.billingclient.api.a client = wrapper.billingClient;
                        // A null client, or one whose c() returns true, becomes null here; the
                        // method then returns with no log, no event and no call to h().
                        billingClient = (client == null || client.c()) ? null : client;
                    }
                    if (billingClient != null) {
                        LogIntent intent = LogIntent.DEBUG;
                        ConnectionLogMessage message = new ConnectionLogMessage(intent, billingClient, 1);
                        // Log at the level that the intent maps to
                        switch (LogIntentSwitchMap.$SwitchMap$unnamed$LogIntent[intent.ordinal()]) {
                            case 1:
                            case 5:
                            case 8:
                            case 9: {
                                LogLevel level = LogLevel.DEBUG;
                                // compareTo <= 0 passes only when minLevel is at or below DEBUG,
                                // and message.invoke() runs inside the check, so a filtered
                                // message is never built.
                                if (LogConfig.minLevel.compareTo(level) <= 0) {
                                    Log.d("[Purchases] - " + level.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 2:
                            case 6:
                            case 12:
                            case 14: {
                                // The error case skips the minLevel check and always prints.
                                Log.e("[Purchases] - ERROR", (String) message.invoke());
                                break;
                            }
                            case 3:
                            case 10:
                            case 11:
                            case 13: {
                                LogLevel level = LogLevel.WARN;
                                if (LogConfig.minLevel.compareTo(level) <= 0) {
                                    Log.w("[Purchases] - " + level.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 4:
                            case 7: {
                                LogLevel level = LogLevel.INFO;
                                if (LogConfig.minLevel.compareTo(level) <= 0) {
                                    Log.i("[Purchases] - " + level.name(), (String) message.invoke());
                                }
                                break;
                            }
                            default:
                                // This throw sits inside the try, so the Throwable handler below
                                // catches it.
                                throw new UnmatchedBranchException(4, (byte) 0);
                        }
                        // The tracker is optional; when it is null, the connection call still
                        // happens, just without the event.
                        EventTracker eventTracker = wrapper.eventTracker;
                        if (eventTracker != null) {
                            eventTracker.track(BillingEventType.GOOGLE_BILLING_START_CONNECTION, EventValue.VALUE);
                        }
                        // h() runs outside the lock and only after the debug log and the tracking
                        // event.
                        billingClient.h(wrapper);
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    LogIntent intent = LogIntent.GOOGLE_ERROR;
                    ErrorLogMessage message = new ErrorLogMessage(2, intent, e);
                    // Log at the level that the intent maps to
                    switch (LogIntentSwitchMap.$SwitchMap$unnamed$LogIntent[intent.ordinal()]) {
                        case 1:
                        case 5:
                        case 8:
                        case 9: {
                            LogLevel level = LogLevel.DEBUG;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                // This handler builds the tag with LogTags.appendLevel rather than
                                // with string concatenation, but the tag text takes the same
                                // prefix-plus-level form.
                                Log.d(LogTags.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            }
                            break;
                        }
                        case 2:
                        case 6:
                        case 12:
                        case 14: {
                            Log.e("[Purchases] - ERROR", (String) message.invoke());
                            break;
                        }
                        case 3:
                        case 10:
                        case 11:
                        case 13: {
                            LogLevel level = LogLevel.WARN;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                Log.w(LogTags.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            }
                            break;
                        }
                        case 4:
                        case 7: {
                            LogLevel level = LogLevel.INFO;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                Log.i(LogTags.appendLevel(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                            }
                            break;
                        }
                        default:
                            BranchErrors.noMatch();
                            return;
                    }
                    wrapper.onError(new PurchasesError(ErrorCode.StoreProblemError, e.getMessage()));
                    return;
                } catch (SecurityException e2) {
                    Log.e("[Purchases] - ERROR", "There was a SecurityException when connecting to BillingClient. This has been reported to occur on some devices in unknown circumstances. See issuetracker: https://issuetracker.google.com/issues/457463701", e2);
                    wrapper.onError(new PurchasesError(ErrorCode.StoreProblemError, e2.getMessage()));
                    return;
                } catch (Throwable th) {
                    Log.e("[Purchases] - ERROR", "Unexpected error while starting the billing connection", th);
                    wrapper.handler.post(new ErrorCallback(0, th));
                    return;
                }
            // Teardown: under the lock, an existing client is logged and i() is called on it;
            // billingClient is then set to null even when it was already null, so the next connect
            // task builds a new client.
            default:
                BillingWrapper wrapper2 = this.wrapper;
                synchronized (wrapper2) {
                    com.android.billingclient.api.a client2 = wrapper2.billingClient;
                    if (client2 != null) {
                        LogIntent intent = LogIntent.DEBUG;
                        ConnectionLogMessage message = new ConnectionLogMessage(intent, client2, 0);
                        // Log at the level that the intent maps to
                        switch (LogIntentSwitchMap.$SwitchMap$unnamed$LogIntent[intent.ordinal()]) {
                            case 1:
                            case 5:
                            case 8:
                            case 9: {
                                LogLevel level = LogLevel.DEBUG;
                                if (LogConfig.minLevel.compareTo(level) <= 0) {
                                    Log.d("[Purchases] - " + level.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 2:
                            case 6:
                            case 12:
                            case 14: {
                                Log.e("[Purchases] - ERROR", (String) message.invoke());
                                break;
                            }
                            case 3:
                            case 10:
                            case 11:
                            case 13: {
                                LogLevel level = LogLevel.WARN;
                                if (LogConfig.minLevel.compareTo(level) <= 0) {
                                    Log.w("[Purchases] - " + level.name(), (String) message.invoke());
                                }
                                break;
                            }
                            case 4:
                            case 7: {
                                LogLevel level = LogLevel.INFO;
                                if (LogConfig.minLevel.compareTo(level) <= 0) {
                                    Log.i("[Purchases] - " + level.name(), (String) message.invoke());
                                }
                                break;
                            }
                            default:
                                throw new UnmatchedBranchException(4, (byte) 0);
                        }
                        // Unlike h() in the connect branch, i() runs while the wrapper's lock is
                        // held.
                        client2.i();
                    }
                    wrapper2.billingClient = null;
                }
                return;
        }
    }
}
