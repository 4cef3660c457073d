/*
 * Adapts a future's completion into two optional consumers: a success result goes to the success
 * consumer as a String, and a failure's Throwable goes to the failure consumer. A null consumer
 * makes that outcome a no-op.
 */
package com.iab.omid.library.startio.jsexecutor.jsengine;

import androidx.core.util.Consumer;

import unnamed.FutureCallback;

class EvaluationCallback implements FutureCallback {

    final Consumer successConsumer;
    final Consumer failureConsumer;
    final JsEngineExecutor owner;

    public EvaluationCallback(JsEngineExecutor owner,
                            Consumer onSuccess,
                            Consumer onFailure) {
        this.owner = owner;
        successConsumer = onSuccess;
        failureConsumer = onFailure;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast means this callback only fits futures whose result is a String or null; a null
        // result is passed on to the consumer unchanged.
        accept((String)o);
    }

    @Override
    public void onFailure(Throwable err) {
        if (failureConsumer != null) {
            failureConsumer.accept(err);
        }
    }

    public void accept(String value) {
        if (successConsumer != null) {
            successConsumer.accept(value);
        }
    }
}
