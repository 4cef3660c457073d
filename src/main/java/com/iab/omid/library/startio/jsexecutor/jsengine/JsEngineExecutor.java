/*
 * Runs JavaScript in a sandbox isolate and gives scripts a message bridge for downloads, URL
 * pings, timers and attestation. The constructor queues isolate creation and binding setup on the
 * single-thread executor, so every later evaluation, listener and teardown runs after it, in
 * order, on that thread. JS calls on omidNative queue JSON messages. Native code keeps one
 * __waitNextMessage evaluation pending, handles each resolved message, then re-arms the wait.
 * Replies go back as evaluated omidNative.__onSuccess, __onFailure or __fireTimer calls keyed by
 * message id.
 */
package com.iab.omid.library.startio.jsexecutor.jsengine;

import androidx.core.util.Consumer;
import androidx.javascriptengine.JavaScriptConsoleCallback;
import androidx.javascriptengine.TerminationInfo;

import com.google.common.util.concurrent.ListenableFuture;
import com.iab.omid.library.startio.attestation.AttestationHandler;
import com.iab.omid.library.startio.jsexecutor.JsExecutor;
import com.iab.omid.library.startio.jsexecutor.jsengine.wrapper.JsIsolate;
import com.iab.omid.library.startio.jsexecutor.jsengine.wrapper.JsSandbox;
import com.iab.omid.library.startio.utils.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.ConsoleLogCallback;
import unnamed.FutureFactory;
import unnamed.ListenerTask;

/**
 * A {@link com.iab.omid.library.startio.jsexecutor.JsExecutor} implementation backed by Android's
 * {@code JavaScriptSandbox} engine.
 *
 * <p>All evaluation and binding setup runs on a single-thread executor.
 *
 * <p>This class exposes a JavaScript-side {@code omidNative} bridge object and handles incoming
 * JSON-encoded messages; {@code attest} messages are forwarded via
 * {@link com.iab.omid.library.startio.attestation.AttestationHandler#handle(JSONObject)}.
 * It supports callback-style one-shot evaluation, a streaming message loop, and native
 * {@code setTimeout}/{@code setInterval} emulation routed through {@link TimerScheduler}.
 *
 * <p>A fresh {@code omidNative.__waitNextMessage()} call is armed after every processing step.
 *
 * <p>{@link #initialize(JsSandbox)} (performed in the constructor)
 * installs bindings and starts listening.
 *
 * <p>{@link #injectResource(String, String)} downloads the external script, wraps it in a
 * proxy scope that exposes the injection id, and evaluates the wrapped script.
 */
public class JsEngineExecutor implements JsExecutor {

    /**
     * Assigned inside initialize on the executor thread; the code that reads it also runs on that
     * thread and is queued behind initialize.
     */
    private JsIsolate engineWrapper;
    /**
     * One thread serializes every use of the isolate. Tasks queued after shutdown still run, but
     * evaluateAsync returns early once released is set.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Held in a field so the same instance can be handed to removeOnTerminatedCallback during
     * teardown.
     */
    private final Consumer terminationConsumer = e ->
        onTerminated((TerminationInfo) e);

    /**
     * Set once by shutdown. evaluate and evaluateAsync check it to drop work after release, and
     * compareAndSet makes repeated shutdown calls no-ops, including the one from onTerminated.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);

    private final ResourceDownloader downloader;
    private final TimerScheduler timers;
    private final JsSandbox featureChecker;

    public JsEngineExecutor(
            JsSandbox features,
            ResourceDownloader resourceDownloader,
            TimerScheduler timerScheduler) {
        this.timers = timerScheduler;
        this.downloader = resourceDownloader;
        this.featureChecker = features;

        // Queued rather than run inline, so the isolate is created on the executor thread before
        // any evaluate the caller submits afterwards.
        executor.execute(() ->
                initialize(features));
    }

    /**
     * Whether the sandbox supports the features this executor relies on
     */
    public static boolean isSupported(JsSandbox sandbox) {
        // Promise return is needed because __waitNextMessage returns a Promise, and the message
        // loop reads its resolved value as the evaluation result.
        return sandbox.isFeatureSupported("JS_FEATURE_PROMISE_RETURN");
    }

    @Override
    public void evaluate(String javaScript) {
        // The early check skips submitting after release; the catch covers the race where the
        // executor is shut down between the check and execute.
        if (released.get()) {
            return;
        }
        try {
            executor.execute(() ->
                evaluateScript(javaScript));
        } catch (RejectedExecutionException e) {
            LogUtils.debug("JsEngineExecutor: executor was released before script could be evaluated");
        }
    }

    @Override
    public void injectResource(String resourceURL, String serviceName) {
        // The download runs on the downloader's pool. On success, wrapWithProxy calls evaluate,
        // which moves the evaluation onto the executor thread. Failures are only logged, and after
        // the downloader is released neither consumer runs.
        this.downloader.downloadScript(
                resourceURL,
                content ->
                    wrapWithProxy((String) content, serviceName),
                e ->
                    logInjectFailure(resourceURL, (Exception) e));
    }

    @Override
    public void shutdown() {
        // Only the first call gets past this point.
        if (!released.compareAndSet(false, true)) {
            return;
        }
        timers.shutdown();
        downloader.shutdown();
        // Teardown is queued on the executor so it runs after tasks already queued and never
        // overlaps an evaluation on the isolate.
        executor.execute(this::shutdownExecutors);
    }

    private void initialize(JsSandbox sandbox) {
        engineWrapper = sandbox.createIsolate();

        installBindings(sandbox, engineWrapper);
    }

    private void installBindings(JsSandbox sandbox, JsIsolate wrapper) {
        // Both callbacks are delivered on the executor, so onTerminated and the shutdown it
        // triggers are serialized with all other isolate work.
        wrapper.addOnTerminatedCallback(executor, terminationConsumer);

        if (sandbox.isFeatureSupported("JS_FEATURE_CONSOLE_MESSAGING")) {
            wrapper.setConsoleCallback(executor, new ConsoleLogCallback());
        }
        // The bridge keeps callbacks in cbs keyed by an id counting up from 1 and queues outgoing
        // JSON strings in q. pr holds at most one waiting resolver: enq resolves it directly or
        // else queues the message. Timers store {fn, repeat} under their id; one-shot entries are
        // deleted after firing, and cancelled ones are deleted before cancelTimer is sent. Delays
        // are coerced with +delay || 0, so setTimeout(f, '250') sends 250 and setTimeout(f) sends
        // 0. The attestation listener posts through the same queue, so its strings reach
        // handleMessage like any other message.
        evaluateScript(new StringBuilder()
            .append("this.omidNative = (function() {\n")
            .append("var cbs = {}, nextId = 1, q = [], pr = null;\n")
            .append("function enq(m) { if (pr) { pr(m); pr = null; } else { q.push(m); } }\n")
            .append("function req(m, cb, msg) {\n")
            .append("var id = msg.id = nextId++;\n")
            .append("if (cb) cbs[id] = cb;\n")
            .append("msg.method = m;\n")
            .append("enq(JSON.stringify(msg));\n")
            .append("return id;\n")
            .append("}\n")
            .append("function cancelTimer(id) {\n")
            .append("delete cbs[id];\n")
            .append("enq(JSON.stringify({method: 'cancelTimer', id: id}));\n")
            .append("}\n")
            .append("globalThis.omidJsAttestationListener = { postMessage: enq };\n")
            .append("return {\n")
            .append("__onSuccess: function(id, content) {\n")
            .append("var c = cbs[id]; if (c && c.success) c.success(content); delete cbs[id];\n")
            .append("},\n")
            .append("__onFailure: function(id) {\n")
            .append("var c = cbs[id]; if (c && c.failure) c.failure(); delete cbs[id];\n")
            .append("},\n")
            .append("__fireTimer: function(id) {\n")
            .append("var t = cbs[id]; if (t) { t.fn(); if (!t.repeat) delete cbs[id]; }\n")
            .append("},\n")
            .append("__waitNextMessage: function() {\n")
            .append("return new Promise(function(res) {\n")
            .append("if (q.length > 0) res(q.shift()); else pr = res;\n")
            .append("});\n")
            .append("},\n")
            .append("setTimeout: function(fn, delay) {\n")
            .append("return req('setTimeout', {fn: fn, repeat: false}, {delay: (+delay || 0)});\n")
            .append("},\n")
            .append("setInterval: function(fn, delay) {\n")
            .append("return req('setInterval', {fn: fn, repeat: true}, {delay: (+delay || 0)});\n")
            .append("},\n")
            .append("clearTimeout: cancelTimer,\n")
            .append("clearInterval: cancelTimer,\n")
            .append("sendUrl: function(url, sCb, fCb) {\n")
            .append("req('sendUrl', {success: sCb, failure: fCb}, {url: url});\n")
            .append("},\n")
            .append("downloadJavaScriptResource: function(url, sCb, fCb) {\n")
            .append("req('downloadJS', {success: sCb, failure: fCb}, {url: url});\n")
            .append("}\n")
            .append("};\n")
            .append("})();")
                .toString());
        // Starts the message loop; from here on, each completed wait arms exactly one new one.
        listenForMessages();
    }

    /**
     * Routes a console message to the log level matching its console level
     */
    private void logConsoleMessage(JavaScriptConsoleCallback.ConsoleMessage message) {
        switch (message.getLevel()) {
            case 4:
                LogUtils.info(message.getMessage());
                break;
            case 8:
                LogUtils.error(message.getMessage());
                break;
            case 16:
                LogUtils.warn(message.getMessage());
                break;
            default:
                LogUtils.debug(message.getMessage());
        }
    }

    private void evaluateScript(String javaScript) {
        // Fire-and-forget: there is no success consumer, and failures are only logged at debug
        // level.
        evaluateAsync(javaScript, null, err -> logEvaluateFailure((Throwable) err));
    }

    private void evaluateAsync(String javaScript, Consumer onSuccess, Consumer onFailure) {
        // Once released, nothing new is evaluated on the isolate, which also ends the message
        // loop.
        if (released.get()) {
            return;
        }
        ListenableFuture f = evaluateScriptFuture(javaScript);

        EvaluationCallback jsCallback = new EvaluationCallback(this, onSuccess, onFailure);
        // The completion listener is registered on the executor, so the success and failure
        // handling, including re-arming the loop, stays on the executor thread.
        f.addListener(new ListenerTask(0, f, jsCallback), executor);
    }

    private ListenableFuture evaluateScriptFuture(String javaScript) {
        try {
            return engineWrapper.evaluateJavaScriptAsync(javaScript);
        } catch (IllegalStateException e) {
            return FutureFactory.immediateFailedFuture(e);
        }
    }

    private static void logEvaluateFailure(Throwable throwable) {
        LogUtils.debug("JsEngineExecutor: evaluate failure: " + throwable);
    }

    private void listenForMessages() {
        // The evaluation resolves with the Promise's value, which is the next JSON message string
        // from the bridge queue.
        evaluateAsync(
            buildNativeCall("__waitNextMessage"),
                msg ->
                        processMessage((String) msg),
                err ->
                        onEvaluateError((Throwable) err));
    }

    /**
     * A failed wait also re-arms, so one bad evaluation does not stop message handling; after
     * release, evaluateAsync returns early and the loop stops.
     */
    private void onEvaluateError(Throwable ignored) {
        listenForMessages();
    }

    private void processMessage(String message) {
        // The message is handled before re-arming. Messages posted in the meantime stay in the JS
        // queue q until the next wait takes them.
        handleMessage(message);
        listenForMessages();
    }

    private void handleMessage(String message) {
        try {
            JSONObject obj = new JSONObject(message);
            String method = obj.optString("method");
            // Messages without an id, such as attestation posts, get 0, which no bridge callback
            // uses because nextId starts at 1.
            int id = obj.optInt("id");
            switch (method) {
                case "downloadJS":
                    // Both consumers run on a downloader pool thread. notifySuccess and
                    // notifyFailure go through evaluate, which moves the JS call back onto the
                    // executor.
                    downloader.downloadScript(
                        obj.optString("url"),
                            content ->
                                notifySuccess(id, (String) content),
                            e ->
                                notifyFailure(id));
                    break;
                case "sendUrl":
                    downloader.sendUrl(
                        obj.optString("url"),
                            u ->
                                notifySuccess(id, null),
                            e ->
                                notifyFailure(id));
                    break;
                case "setTimeout":
                    // The timer is keyed by the same id the JS side stored {fn, repeat} under, so
                    // a later cancelTimer with that id stops this Java timer.
                    timers.schedule(id, obj.optLong("delay"), false,
                            () -> fireTimer(id));
                    break;
                case "setInterval":
                    timers.schedule(id, obj.optLong("delay"), true,
                            () -> fireTimer(id));
                    break;
                case "cancelTimer":
                    timers.cancel(id);
                    break;
                case "attest":
                    // getJSONObject throws when data is missing or not an object; the catch below
                    // logs the error and the loop carries on.
                    AttestationHandler.handle(obj.getJSONObject("data"));
                    break;
                default:
                    LogUtils.debug("JsEngineExecutor: unsupported method: " + method);
            }
        } catch (Exception e) {
            // A malformed or failing message is logged and dropped, so processMessage still
            // re-arms the loop.
            LogUtils.debug("JsEngineExecutor: handleMessage error: " + e.getMessage(), e);
        }
    }

    private void notifySuccess(int id, String content) {
        // JSONObject.quote turns the content into an escaped JS string literal. For example,
        // content a"b with id 3 becomes omidNative.__onSuccess(3,"a\"b"). Null content becomes the
        // bare literal null, which is what a sendUrl success passes.
        Object encoded = (content != null) ? JSONObject.quote(content) : "null";
        evaluate(buildNativeCall("__onSuccess", id, encoded));
    }

    private void notifyFailure(int id) {
        evaluate(buildNativeCall("__onFailure", id));
    }

    private void fireTimer(int id) {
        evaluate(buildNativeCall("__fireTimer", id));
    }

    /**
     * Arguments are appended unquoted through toString, so string arguments must already be JS
     * literals. For example, ("__fireTimer", 7) yields omidNative.__fireTimer(7).
     */
    private static String buildNativeCall(String method, Object... args) {
        StringBuilder sb =
                new StringBuilder()
                        .append("omidNative.")
                        .append(method)
                        .append("(");
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(args[i]);
        }
        sb.append(")");
        return sb.toString();
    }

    private void wrapWithProxy(String scriptContent, String serviceName) {
        // The script runs inside a function whose this and globalThis are a Proxy of the real
        // global. Reading omidVerificationProperties there returns a second Proxy: its injectionId
        // is the quoted serviceName, and other properties fall through to the real properties
        // object, or to an empty object when there is none. %1$s inserts the script text as-is.
        String wrappedScript = String.format(
            "(function(injectionId) {\n"
                + "var scopedProps = new Proxy(this.omidVerificationProperties || {}, {\n"
                    + "get: function(target, prop) {\n"
                        + "return prop === 'injectionId' ? injectionId : Reflect.get(target, prop);\n"
                    + "}\n"
                + "});\n"
                    + "var scopedGlobal = new Proxy(this, {\n"
                        + "get: function(target, prop) {\n"
                            + "return prop === 'omidVerificationProperties' ? scopedProps : Reflect.get(target, prop);\n"
                        + "}\n"
                     + "});\n"
                        + "return (function(globalThis, omidVerificationProperties) {\n"
                            + "%1$s\n"
                        + "}).call(scopedGlobal, scopedGlobal, scopedProps);\n"
            + "}).call(this, %2$s);", scriptContent, JSONObject.quote(serviceName));
        evaluate(wrappedScript);
    }

    private void shutdownExecutors() {
        // Both steps run on the executor thread, so the isolate is closed only after every task
        // queued before this one.
        tearDown();
        executor.shutdown();
    }

    private void tearDown() {
        engineWrapper.removeOnTerminatedCallback(terminationConsumer);
        // The console callback is cleared only under the same feature check that installBindings
        // used to set it.
        if (featureChecker.isFeatureSupported("JS_FEATURE_CONSOLE_MESSAGING")) {
            engineWrapper.clearConsoleCallback();
        }
        engineWrapper.close();
    }

    private void onTerminated(TerminationInfo info) {
        // Reuses the public shutdown; if shutdown already ran, compareAndSet turns this call into
        // a no-op.
        LogUtils.error("JsEngineExecutor: Executor failure: " + info + "; releasing executor");
        shutdown();
    }

    private static void logInjectFailure(String resourceURL, Exception err) {
        LogUtils.info("JsEngineExecutor: failed to inject JS resource from: "
                + resourceURL + ", error: " + err.getMessage());
    }
}
