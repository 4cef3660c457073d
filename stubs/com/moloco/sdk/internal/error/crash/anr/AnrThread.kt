// Stand-in for the Moloco SDK's ANR thread record (com.moloco.sdk.internal.error.crash.anr.AnrThread), which the
// registry does not serve: one thread of an ANR dump as AnrTraceParser builds it (name, state, native tid,
// whether a client frame was seen, its frames).
package com.moloco.sdk.internal.error.crash.anr

internal data class AnrThread(
    val name: String,
    val state: String,
    val nativeTid: Long,
    val hasClientFrame: Boolean,
    val frames: List<AnrFrame>,
)
