package unnamed

// Combines the controller's connection state with its connect flow and collects the result.
suspend fun combinedStateCollector(controller: ConnectionController): Any? {
    val state = controller.service.connectionState()
    val progress = controller.service.connectFlow()
    val combined = CombinedFlow(state, progress, CombineStates(null), 1)
    // Suspends until the collection ends and returns its result.
    return FlowCollection.collectWith(combined, CollectCombined(null))
}
