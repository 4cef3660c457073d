package com.iab.omid.library.startio.jsexecutor;

/**
 * JavaScript executor contract
 */
public interface JsExecutor {

    /**
     * Evaluates the specified JavaScript snippet on the executor thread
     *
     * @param javaScript The JavaScript code to execute
     */
    void evaluate(String javaScript);

    /**
     * Downloads and injects the specified resource on the executor thread.
     * Ignores any failures during injection.
     *
     * @param resourceURL URL of the resource to download and inject
     * @param serviceName Injection identifier exposed to the injected resource
     */
    void injectResource(String resourceURL, String serviceName);

    /**
     * Shuts down the executor without waiting for any tasks in-flight
     */
    void shutdown();
}
