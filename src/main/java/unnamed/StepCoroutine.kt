/*
 * Eight suspend wrappers, each forwarding exactly one call to the given repository, and callers
 * decide the order.
 */
package unnamed

suspend fun step0(repository: StepRepository) { repository.load() }
suspend fun step1(repository: StepRepository) { repository.sync() }
suspend fun step2(repository: StepRepository) { repository.save() }
/**
 * This repeats step1's sync call, just as step5 and step6 repeat step2 and step4 and step7 repeats
 * step0.
 */
suspend fun step3(repository: StepRepository) { repository.sync() }
suspend fun step4(repository: StepRepository) { repository.clear() }
suspend fun step5(repository: StepRepository) { repository.save() }
suspend fun step6(repository: StepRepository) { repository.clear() }
suspend fun step7(repository: StepRepository) { repository.load() }
