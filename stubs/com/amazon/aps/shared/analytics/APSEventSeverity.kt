// Stand-in for the Amazon APS SDK's analytics event severity (not served by the registry).
package com.amazon.aps.shared.analytics

enum class APSEventSeverity {
    ERROR,
}
