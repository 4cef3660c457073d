/*
 * Runs one connect attempt as a resumable state machine. It resets repository state, creates a
 * tunnel, builds its config and records the chosen server. It then asks the repository whether
 * this attempt's generation has been superseded; only if not does it format the endpoint, start
 * the tunnel and check once more. The label field marks which suspending call is in flight, and
 * L$0/L$1 carry the tunnel and config across each suspension. Any exception from building,
 * checking or starting reaches one handler, which lets the repository try to recover and otherwise
 * reports the error, clears tunnel, server and status, and disconnects.
 */
package unnamed;

import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import me.fentara.vpn.model.VpnServer;
import me.fentara.vpn.util.WgTunnel;
import org.amnezia.awg.config.Config;

/**
 * Connects a new WireGuard tunnel to a server, checking twice whether the connect
 * attempt has been superseded, and reports the failure if connecting throws.
 */
public final class ConnectTunnelCoroutine extends SuspendLambda implements Function2 {
    /**
     * Tunnel saved before each suspending call so it can be restored on resume; set to null before
     * the final disconnect.
     */
    Object L$0;
    /**
     * Config is kept only across the first supersession check and is nulled before startTunnel
     * suspends, since nothing later reads it.
     */
    Object L$1;
    /**
     * Resume point: 0 fresh start, 1 after the first isSuperseded, 2 after startTunnel, 3 after
     * the second isSuperseded, 4 after disconnect; any other value takes the illegal-state path
     * and yields null.
     */
    int label;
    final StatusRepository this$0;
    final boolean $freshListRetry;
    final VpnServer $instance;
    final String $wgMyPrivateKey;
    /**
     * Passed, together with the tunnel, to both isSuperseded checks.
     */
    final long $generation;
    final TunnelTuning $tuning;

    public ConnectTunnelCoroutine(StatusRepository statusRepository, boolean freshListRetry, VpnServer instance, String wgMyPrivateKey, long generation, TunnelTuning tuning,
            Continuation<? super ConnectTunnelCoroutine> continuation) {
        super(2, continuation);
        this.this$0 = statusRepository;
        this.$freshListRetry = freshListRetry;
        this.$instance = instance;
        this.$wgMyPrivateKey = wgMyPrivateKey;
        this.$generation = generation;
        this.$tuning = tuning;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured argument into a fresh instance, so each invocation starts at label
        // 0 with empty saved slots.
        return new ConnectTunnelCoroutine(this.this$0, this.$freshListRetry, this.$instance, this.$wgMyPrivateKey, this.$generation, this.$tuning, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectTunnelCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        WgTunnel tunnel;
        Exception e;
        failed: {
            WgTunnel startedTunnel;
            Exception recheckError;
            recheckFailed: {
                started: {
                    Config config;
                    WgTunnel checkedTunnel;
                    // On resume, restore the saved locals for the current label and rethrow any
                    // failure delivered with the result.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    // Label 4: the failure-path disconnect has finished, so there
                                    // is nothing left to do.
                                    if (label == 4) {
                                        ResultKt.throwOnFailure(obj);
                                        return unit;
                                    }
                                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
                                    return null;
                                }
                                // Label 3: the second check has finished, its value is ignored and
                                // the attempt ends; a failure goes straight to the handler with
                                // the saved tunnel.
                                tunnel = (WgTunnel) L$0;
                                try {
                                    ResultKt.throwOnFailure(obj);
                                    return unit;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            }
                            // Label 2: startTunnel has finished, so continue to the second check;
                            // a failure reaches the handler through recheckFailed with the started
                            // tunnel.
                            startedTunnel = (WgTunnel) L$0;
                            try {
                                ResultKt.throwOnFailure(obj);
                                break started;
                            } catch (Exception ex) {
                                recheckError = ex;
                                break recheckFailed;
                            }
                        }
                        // Label 1: obj now holds the Boolean from the first check, which is
                        // handled below exactly as on the non-suspending path.
                        config = (Config) L$1;
                        WgTunnel resumedTunnel = (WgTunnel) L$0;
                        try {
                            ResultKt.throwOnFailure(obj);
                            checkedTunnel = resumedTunnel;
                        } catch (Exception ex) {
                            e = ex;
                            tunnel = resumedTunnel;
                            break failed;
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        // prepareConnect runs first; the retry flag and freshly loaded settings
                        // are applied before the new tunnel exists.
                        this$0.prepareConnect();
                        StatusRepository.applyFreshListRetry(this$0, $freshListRetry);
                        StatusRepository.useSettings(this$0, StatusRepository.settings(this$0).load());
                        WgTunnel createdTunnel = new WgTunnel(new TunnelCallback(this$0));
                        // The tunnel is registered before buildConfig can throw; the failure
                        // handler undoes this with setTunnel(null).
                        StatusRepository.setTunnel(this$0, createdTunnel);
                        try {
                            config = this$0.buildConfig($wgMyPrivateKey, $instance);
                            // The server is published as current and saved as lastConnectedServer
                            // before the check, which is why the failure path resets currentServer
                            // to null.
                            StatusRepository.currentServer(this$0).setValue($instance);
                            StatusRepository.settings(this$0).put("lastConnectedServer", $instance);
                            L$0 = createdTunnel;
                            L$1 = config;
                            this.label = 1;
                            // When isSuperseded returns without suspending, its value goes into
                            // obj and control falls through to the same check used after resuming
                            // at label 1.
                            Object superseded = this$0.isSuperseded($generation, createdTunnel, this);
                            if (superseded == suspended) {
                                return suspended;
                            }
                            checkedTunnel = createdTunnel;
                            obj = superseded;
                        } catch (Exception ex) {
                            tunnel = createdTunnel;
                            e = ex;
                            break failed;
                        }
                    }
                    try {
                        // A newer connect attempt took over; leave this one.
                        if ((Boolean) obj) {
                            return unit;
                        }
                        // The endpoint is built from the app context, the server and the tuning
                        // only once this attempt is confirmed current.
                        String endpoint = EndpointFormatter.format(StatusRepository.appContext(this$0), $instance, $tuning);
                        L$0 = checkedTunnel;
                        L$1 = null;
                        this.label = 2;
                        if (this$0.startTunnel(checkedTunnel, config, endpoint, null, this) == suspended) {
                            return suspended;
                        }
                        startedTunnel = checkedTunnel;
                    } catch (Exception ex) {
                        e = ex;
                        tunnel = checkedTunnel;
                        break failed;
                    }
                }
                try {
                    L$0 = startedTunnel;
                    L$1 = null;
                    this.label = 3;
                    // Second check after the tunnel is up; its result is not acted on here, so the
                    // attempt ends with Unit either way.
                    if (this$0.isSuperseded($generation, startedTunnel, this) == suspended) {
                        return suspended;
                    }
                    return unit;
                } catch (Exception ex) {
                    recheckError = ex;
                }
            }
            // Both failure routes after startTunnel merge here and pair the error with the started
            // tunnel.
            e = recheckError;
            tunnel = startedTunnel;
        }
        // recoverFromFailure gets the first chance; when it returns true, none of the teardown
        // below runs.
        if (!this$0.recoverFromFailure(tunnel, e)) {
            ErrorReporter.report("StatusRepository", "Exception when connecting to WireGuard", e, true);
            Log.e("StatusRepository", "Exception when connecting to WireGuard", e);
            // Teardown order: drop the tunnel and current server, mark DOWN, then set a message.
            // For a server named Alpha it reads "Could not connect to Alpha:" plus a newline and
            // the described error. Then record the failure category for this server and
            // disconnect.
            StatusRepository.setTunnel(this$0, null);
            StatusRepository.currentServer(this$0).setValue(null);
            StatusRepository.tunnelStatus(this$0).setValue(TunnelStatus.DOWN);
            StatusRepository.errorMessage(this$0).setValue("Could not connect to " + $instance.getName() + ":\n" + ErrorDescriptions.describe(e));
            StatusRepository.analytics(this$0).recordFailure(ErrorDescriptions.category(e), $instance);
            L$0 = null;
            L$1 = null;
            this.label = 4;
            if (this$0.disconnect(this) == suspended) {
                return suspended;
            }
        }
        return unit;
    }
}
