// Stand-in for the Renlarix SDK's choice of what to do with a caught exception (not served by the registry).
package com.renlarix.sdk.exception

enum class ExceptionHandlingStrategy {
    LogAndIgnore,
    Ignore,
}
