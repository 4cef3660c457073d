// Stand-in for the Amazon APS SDK's analytics event type (not served by the registry).
package com.amazon.aps.shared.analytics

enum class APSEventType {
    EXCEPTION,
}
