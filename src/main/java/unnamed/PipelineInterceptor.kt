/*
 * One class runs eight suspending bodies, selected by $switching_field (0 to 7), and invoke copies
 * the captured state into a new instance for each call. Body 0 hands a held value to a handler.
 * Bodies 1 and 2 emit a config or download state to a collector and return whether it has not yet
 * reached a final state. Bodies 3 and 4 turn request bodies and streamed responses into pipeline
 * content. Body 5 proceeds and reports receive failures to a monitor, and bodies 6 and 7 call hook
 * handlers. Each body suspends at most once, with label 0 before that point and 1 after it.
 */
package unnamed

import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class PipelineInterceptor : SuspendLambdaBase, (Any?, Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    // Selects which of the merged lambda bodies this instance runs
    @JvmField
    val `$switching_field`: Int

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var `L$0`: Any? = null

    /**
     * Body 0 takes the holder and handler at construction, and invoke ignores its receiver and
     * value arguments.
     */
    constructor(holder: ValueHolder, handler: HeldValueHandler, continuation: Continuation<*>?) : super(3, continuation) {
        `$switching_field` = 0
        `L$0` = holder
        `L$1` = handler
    }

    /**
     * This constructor is used by bodies 1 to 4, which get their receiver and value only when
     * invoke runs.
     */
    constructor(arity: Int, continuation: Continuation<*>?, switchingField: Int) : super(arity, continuation) {
        `$switching_field` = switchingField
    }

    /**
     * Bodies 5 to 7 keep a captured object in L$1, and invoke copies it into each new instance.
     */
    constructor(captured: Any?, continuation: Continuation<*>?, switchingField: Int) : super(3, continuation) {
        `$switching_field` = switchingField
        `L$1` = captured
    }

    override fun invoke(receiver: Any?, value: Any?, completion: Any?): Any? {
        val switchingField = this.`$switching_field`
        when (switchingField) {
            0 -> {
                val continuation = completion as Continuation<*>
                return PipelineInterceptor(`L$0` as ValueHolder, `L$1` as HeldValueHandler, continuation).invokeSuspend(Unit)
            }
            1 -> {
                val continuation = completion as Continuation<*>
                // For bodies 1 to 4, L$0 is the receiver (a collector or interceptor context) and
                // L$1 is the value being handled.
                val coroutine = PipelineInterceptor(3, continuation, 1)
                coroutine.`L$0` = receiver
                coroutine.`L$1` = value
                return coroutine.invokeSuspend(Unit)
            }
            2 -> {
                val continuation = completion as Continuation<*>
                val coroutine = PipelineInterceptor(3, continuation, 2)
                coroutine.`L$0` = receiver
                coroutine.`L$1` = value
                return coroutine.invokeSuspend(Unit)
            }
            3 -> {
                val continuation = completion as Continuation<*>
                val coroutine = PipelineInterceptor(3, continuation, 3)
                coroutine.`L$0` = receiver
                coroutine.`L$1` = value
                return coroutine.invokeSuspend(Unit)
            }
            4 -> {
                val continuation = completion as Continuation<*>
                val coroutine = PipelineInterceptor(3, continuation, 4)
                coroutine.`L$0` = receiver
                coroutine.`L$1` = value
                return coroutine.invokeSuspend(Unit)
            }
            5 -> {
                val continuation = completion as Continuation<*>
                // Bodies 5 to 7 store only the receiver; the value argument is dropped.
                val coroutine = PipelineInterceptor(`L$1`, continuation, 5)
                coroutine.`L$0` = receiver
                return coroutine.invokeSuspend(Unit)
            }
            6 -> {
                val continuation = completion as Continuation<*>
                val coroutine = PipelineInterceptor(`L$1`, continuation, 6)
                coroutine.`L$0` = receiver
                return coroutine.invokeSuspend(Unit)
            }
            else -> {
                val continuation = completion as Continuation<*>
                val coroutine = PipelineInterceptor(`L$1`, continuation, 7)
                coroutine.`L$0` = receiver
                return coroutine.invokeSuspend(Unit)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val switchingField = this.`$switching_field`
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (switchingField) {
            0 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The holder is read when the body runs, so the handler gets the value current
                    // at that moment.
                    val heldValue = (this.`L$0` as ValueHolder).value as HeldValue?
                    val handler = this.`L$1` as HeldValueHandler
                    this.label = 1
                    if (handler.invoke(heldValue, this) === suspended) {
                        outcome = suspended
                    }
                }
                // The result is Unit when the handler finishes, COROUTINE_SUSPENDED when it
                // suspends, or null after illegalState.
                return outcome
            }
            1 -> {
                val state = this.label
                val cfg: ExperimentConfig
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cfg = this.`L$0` as ExperimentConfig
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.`L$0` as FlowCollector<Any?>
                    cfg = this.`L$1` as ExperimentConfig
                    // The config overwrites the collector in L$0 before emit, because after a
                    // resume only the config is read.
                    this.`L$0` = cfg
                    this.label = 1
                    // Calls the suspending emit with this coroutine as its continuation
                    val emit = (collector::emit) as (Any?, Continuation<Unit>) -> Any?
                    if (emit(cfg, this) === suspended) {
                        return suspended
                    }
                }
                // Returns true unless the emitted config state is ON_CONTENT_DISMISS or
                // SHOW_FAILED; for example, SHOW_FAILED gives false.
                return cfg.state !in arrayOf(UiState.ON_CONTENT_DISMISS, UiState.SHOW_FAILED)
            }
            2 -> {
                val state = this.label
                val s: DownloadState
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s = this.`L$0` as DownloadState
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector2 = this.`L$0` as FlowCollector<Any?>
                    s = this.`L$1` as DownloadState
                    // The state replaces the collector in L$0 for the same reason as in body 1.
                    this.`L$0` = s
                    this.label = 1
                    // Calls the suspending emit with this coroutine as its continuation
                    val emit = (collector2::emit) as (Any?, Continuation<Unit>) -> Any?
                    if (emit(s, this) === suspended) {
                        return suspended
                    }
                }
                // Returns false for Success or Error and true for any other DownloadState, after
                // the state has been emitted.
                return s !is DownloadState.Success && s !is DownloadState.Error
            }
            3 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = this.`L$0` as InterceptorContext
                    val body = this.`L$1`
                    val request = context.context
                    val headers = (request as RequestBuilder).headers
                    if (headers.get("Accept") == null) {
                        request.headers.append("Accept", "*/*")
                    }
                    // The request's content type is passed to each body wrapper; only a String
                    // body falls back to TextMediaTypes.DEFAULT when that type is null.
                    val contentType = MessageHeaders.contentType(request as MessageBuilder)
                    val content: OutgoingBody?
                    if (body is String) {
                        content = TextBody(body, contentType ?: TextMediaTypes.DEFAULT)
                    } else if (body is ByteArray) {
                        content = ByteArrayBody(contentType, body)
                    } else if (body is ReadChannel) {
                        content = ChannelBody(context, contentType, body)
                    } else if (body is OutgoingBody) {
                        content = body
                    } else {
                        val builder = request as RequestBuilder
                        if (body is InputStream) {
                            content = ChannelBody(builder, contentType, body)
                        } else {
                            content = null
                        }
                    }
                    // If content is null or reports no content type, the pipeline is not advanced
                    // here and the body returns Unit.
                    if (content?.contentType() != null) {
                        val builder = request as RequestBuilder
                        (builder.headers.values as MutableMap<Any?, Any?>).remove("Content-Type")
                        DefaultTransforms.LOG.trace(
                            "Transformed with default transformers request body for ${builder.url} from ${body!!::class}"
                        )
                        // The context is dropped before proceedWith because nothing after the
                        // resume reads it.
                        this.`L$0` = null
                        this.label = 1
                        if (context.proceedWith(content, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            4 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = this.`L$0` as InterceptorContext
                    val container = this.`L$1` as ResponseContainer
                    val typeInfo = container.typeInfo
                    val body = container.body
                    // Only a ReadChannel body requested as InputStream is rewrapped; every other
                    // response passes through and the body returns Unit.
                    if (body is ReadChannel && typeInfo.type == InputStream::class) {
                        // The job comes from the call scope's coroutine context and may be null.
                        val job = (context.context as HttpCallScope).coroutineContext.get(JobKeys.JOB) as Job?
                        val stream = StreamWrapper(body, job, 0)
                        // The channel is wrapped twice, first together with the job and then
                        // together with the call scope, and the outer wrapper becomes the new
                        // response body.
                        val wrapped = StreamWrapper(stream, context.context, 2)
                        val response = ResponseContainer(typeInfo, wrapped)
                        this.`L$0` = null
                        this.label = 1
                        if (context.proceedWith(response, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            5 -> {
                val state = this.label
                val context: InterceptorContext
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // In both states the context is read from L$0, so the catch block can reach
                    // the call scope after a resume.
                    context = this.`L$0` as InterceptorContext
                } else {
                    ResultChecks.throwOnFailure(result)
                    context = this.`L$0` as InterceptorContext
                }
                try {
                    var response = result
                    if (state != 0) {
                        // A failed resume result is checked inside the try, so that failure is
                        // also reported to the monitor.
                        ResultChecks.throwOnFailure(response)
                    } else {
                        this.`L$0` = context
                        this.label = 1
                        response = context.proceed(this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    // The response is only cast; this body returns Unit rather than the response.
                    response as ResponseContainer?
                    return outcome
                } catch (e: Throwable) {
                    // Reports the failed receive to the client's monitor before rethrowing
                    val monitor = (this.`L$1` as ClientHost).monitor
                    val event = ClientEvents.RECEIVE_FAILED
                    (context.context as HttpCallScope).response()
                    // The handlers registered for RECEIVE_FAILED are fired before the original
                    // exception is rethrown.
                    EventDispatch.fire((monitor.handlers as HandlerRegistry).get(event))
                    throw e
                }
            }
            6 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = this.`L$0` as InterceptorContext
                    val handler = this.`L$1` as HookHandler
                    // A new HookContext is made on each run and passed to the handler together
                    // with the call target and the pipeline subject.
                    val hookContext = HookContext()
                    val target = context.context
                    val subject = context.subject()
                    this.label = 1
                    if (handler.invoke(hookContext, target, subject, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = this.`L$0` as InterceptorContext
                    // Body 7's handler takes the call target and this coroutine as its
                    // continuation.
                    val handler = this.`L$1` as (Any?, Any?) -> Any?
                    val target = context.context
                    this.label = 1
                    if (handler.invoke(target, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
