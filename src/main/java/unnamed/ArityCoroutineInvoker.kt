/*
 * Fixed-arity adapters that call a suspend function with arguments and emit its result into a flow
 * collector. invokeWith1 passes its argument unchanged. The others unpack args by index from 0; a
 * shorter array throws before the function runs, and extra elements are ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * args is passed whole, even if it is an array.
 */
internal suspend fun invokeWith1(flowCollector: FlowCollector<Any?>, function: suspend (Any?) -> Any?, args: Any?) {
    val result = function(args)
    flowCollector.emit(result)
}

internal suspend fun invokeWith2(flowCollector: FlowCollector<Any?>, function: suspend (Any?, Any?) -> Any?, args: Array<out Any?>) {
    val result = function(args[0], args[1])
    flowCollector.emit(result)
}

internal suspend fun invokeWith3(flowCollector: FlowCollector<Any?>, function: suspend (Any?, Any?, Any?) -> Any?, args: Array<out Any?>) {
    val result = function(args[0], args[1], args[2])
    flowCollector.emit(result)
}

internal suspend fun invokeWith4(flowCollector: FlowCollector<Any?>, function: suspend (Any?, Any?, Any?, Any?) -> Any?, args: Array<out Any?>) {
    val result = function(args[0], args[1], args[2], args[3])
    flowCollector.emit(result)
}

internal suspend fun invokeWith5(flowCollector: FlowCollector<Any?>, function: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?, args: Array<out Any?>) {
    val result = function(args[0], args[1], args[2], args[3], args[4])
    flowCollector.emit(result)
}
