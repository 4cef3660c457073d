/*
 * Small standalone helpers that work only on their arguments and share no state. Most build text
 * by appending to a caller's StringBuilder or a new one. Others map the small integer codes 1 to 5
 * to level names, or accept them unchanged and reject anything else. Two lookups go through the
 * ModelTaskMappings switch table to pick a task key or event name. The rest are thin wrappers that
 * create exceptions, a property reference or a Ref holder, emit an error result, or add a layout
 * rule.
 */
package unnamed

import android.widget.RelativeLayout
import com.applovin.impl.sdk.p
import com.applovin.mediation.MaxAdListener
import com.mbridge.msdk.foundation.same.report.l
import com.renlarix.sdk.exception.ErrorResult
import com.renlarix.sdk.rx.FlowCollector
import kotlin.jvm.internal.Ref
import kotlin.reflect.KMutableProperty1

/**
 * The message is appended after whatever the builder already holds, so earlier content becomes a
 * prefix. A null message is appended as the text "null".
 */
fun logThrowable(e: Throwable, builder: StringBuilder, tag: String) {
    builder.append(e.message)
    com.mbridge.msdk.foundation.tools.q0.b(tag, builder.toString())
}

/**
 * Codes 1 to 5 map to debug, info, warning, error and none. Any other value, including 0 or a
 * negative number, yields the literal text "null", not a null reference.
 */
fun levelName(code: Int): String {
    return when (code) {
        1 -> "debug"
        2 -> "info"
        3 -> "warning"
        4 -> "error"
        5 -> "none"
        else -> "null"
    }
}

/**
 * Same table as levelName: for example 3 gives "warning" and 6 gives "null".
 */
fun levelLabel(code: Int): String {
    return when (code) {
        1 -> "debug"
        2 -> "info"
        3 -> "warning"
        4 -> "error"
        5 -> "none"
        else -> "null"
    }
}

/**
 * ObjectUtil turns the code into an ordinal that indexes ModelTaskMappings' switch table. A slot
 * value of 1 picks the integrity key and 2 the event-prediction key. Anything else calls
 * ArgumentChecks.noMatch and returns null if that call returns. An ordinal outside the table's
 * bounds throws instead of reaching the else branch.
 */
fun predictionKey(code: Int): String? {
    return when (ModelTaskMappings.`$EnumSwitchMapping$0`[ObjectUtil.ordinal(code)]) {
        1 -> "integrity_detect"
        2 -> "app_event_pred"
        else -> {
            ArgumentChecks.noMatch()
            null
        }
    }
}

/**
 * Same table lookup as predictionKey, but it yields the upper-case event names.
 */
fun mtmlEventName(code: Int): String? {
    return when (ModelTaskMappings.`$EnumSwitchMapping$0`[ObjectUtil.ordinal(code)]) {
        1 -> "MTML_INTEGRITY_DETECT"
        2 -> "MTML_APP_EVENT_PRED"
        else -> {
            ArgumentChecks.noMatch()
            null
        }
    }
}

/**
 * Only 1 through 5 pass through unchanged. Any other value, such as 0, throws NullPointerException
 * instead of falling back to a default.
 */
fun normalizeLevel(code: Int): Int {
    when (code) {
        1 -> return 1
        2 -> return 2
        3 -> return 3
        4 -> return 4
        5 -> return 5
    }
    throw NullPointerException()
}

/**
 * Same check as normalizeLevel.
 */
fun normalizeCode(code: Int): Int {
    when (code) {
        1 -> return 1
        2 -> return 2
        3 -> return 3
        4 -> return 4
        5 -> return 5
    }
    throw NullPointerException()
}

/**
 * Int.hashCode() is the value itself, so hashCombine(3, 4, 31) is (3 + 4) * 31 = 217. An overflow
 * wraps silently.
 */
fun hashCombine(code: Int, other: Int, multiplier: Int): Int {
    return (code.hashCode() + other) * multiplier
}

/**
 * The multiply runs before the truncating division, so (7 * 3) / 2 + 1 = 11. A zero divisor throws
 * ArithmeticException.
 */
fun scaleAndOffset(value: Int, factor: Int, divisor: Int, offset: Int): Int {
    return (value * factor) / divisor + offset
}

/**
 * Appending value and returning the sum are unrelated: addAndSum(9, 2, 3, list) adds 9 to the list
 * and returns 5.
 */
fun addAndSum(value: Int, first: Int, second: Int, list: ArrayList<Int>): Int {
    list.add(value)
    return first + second
}

/**
 * Reports the text through Warnings, then returns a new FetchException without throwing it. The
 * text is not attached to the exception.
 */
fun createSession(s: String): FetchException {
    Warnings.report(s)
    return FetchException()
}

fun buildConfig(s: String): l {
    return l.b(s).a()
}

/**
 * Advances the iterator once and dereferences the element with !!. An empty iterator throws
 * NoSuchElementException, and a null element throws NullPointerException. Otherwise the
 * ClassCastException is returned, not thrown.
 */
fun castFailure(iterator: Iterator<*>): ClassCastException {
    iterator.next()!!.javaClass
    return ClassCastException()
}

/**
 * Drops `end` characters from the front and `start` from the back. trimString(1, 2, "abcdef")
 * takes substring(2, 5) = "cde". It throws if end exceeds length minus start.
 */
fun trimString(start: Int, end: Int, s: String): String {
    val length = s.length
    return s.substring(end, length - start)
}

/**
 * The builder keeps its earlier content: a builder holding "id=" with 42 and ";" returns "id=42;".
 */
fun appendLongAndJoin(value: Long, s: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(s)
    return builder.toString()
}

fun concat3(first: String, second: String, third: String): String {
    return first + second + third
}

fun concat4(first: String, second: String, third: String, fourth: String): String {
    return StringBuilder(first).append(second).append(third).append(fourth).toString()
}

/**
 * A null value is appended as "null".
 */
fun appendObjectAndString(builder: StringBuilder, value: Any?, s: String): String {
    builder.append(value)
    builder.append(s)
    return builder.toString()
}

/**
 * The map goes in through its toString form, so a builder "m=" with {a=1} and ';' returns
 * "m={a=1};".
 */
fun appendMap(builder: StringBuilder, map: Map<*, *>, c: Char): String {
    builder.append(map)
    builder.append(c)
    return builder.toString()
}

fun appendBoolean(builder: StringBuilder, flag: Boolean, c: Char): String {
    builder.append(flag)
    builder.append(c)
    return builder.toString()
}

/**
 * The code goes between the third and fourth strings: ("a", "b", "c", 7, "d") builds "abc7d". The
 * builder itself is returned, so callers can keep appending.
 */
fun buildMessage(code: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
    return StringBuilder(first).append(second).append(third).append(code).append(fourth)
}

fun buildLongMessage(value: Long, first: String, second: String, third: String): StringBuilder {
    return StringBuilder(first).append(second).append(third).append(value)
}

fun concatPair(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

/**
 * The value is only handed to ResultChecks.check; the returned ObjectRef is newly constructed.
 */
fun newObjectRef(value: Any?): Ref.ObjectRef<Any?> {
    ResultChecks.check(value)
    return Ref.ObjectRef<Any?>()
}

/**
 * Packs owner, name, signature and flags into a MutableProperty1Reference, and the supplied
 * ReflectionProvider turns it into the returned property.
 */
fun createMutableProperty(owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionProvider): KMutableProperty1<*, *> {
    return factory.mutableProperty1(MutableProperty1Reference(owner, name, signature, flags))
}

/**
 * Validated in argument order, so if one validate call throws, the later codes are not checked.
 */
fun validateCodes(code: Int, code1: Int, code2: Int, code3: Int, code4: Int) {
    CodeValidator.validate(code)
    CodeValidator.validate(code1)
    CodeValidator.validate(code2)
    CodeValidator.validate(code3)
    CodeValidator.validate(code4)
}

/**
 * The throwable reaches collectors as an ordinary ErrorResult item.
 */
fun emitError(collector: FlowCollector, e: Throwable) {
    collector.emit(ErrorResult(e))
}

/**
 * The anchor id is the hash code of s from index id onward, for example s.substring(2) when id is
 * 2. An id past s.length throws.
 */
fun addRuleForId(s: String, id: Int, params: RelativeLayout.LayoutParams, verb: Int) {
    params.addRule(verb, s.substring(id).hashCode())
}

fun logListener(builder: StringBuilder, listener: MaxAdListener, logger: p, s: String) {
    builder.append(listener)
    logger.a(s, builder.toString())
}
