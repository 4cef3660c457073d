// Stand-in for the Moloco SDK's ANR stack frame record (com.moloco.sdk.internal.error.crash.anr.AnrFrame), which
// the registry does not serve: one `at class.method(file:line)` line of an ANR dump as AnrTraceParser reads it.
package com.moloco.sdk.internal.error.crash.anr

internal data class AnrFrame(
    val className: String,
    val methodName: String,
    val fileName: String?,
    val lineNumber: Int?,
)
