/*
 * Reports the probe to the status repository with the status message read when run is called.
 */
package unnamed

class ProbeStatusRoutine(
    private val statusRepository: StatusRepository,
    private val probe: StatusRepository.Probe,
    private val status: () -> ProbeStatus,
) {
    suspend fun run() {
        statusRepository.reportProbe(probe, status().message)
    }
}
