/*
 * Suspending extensions on ComposeViewHolder, each delegating to one call on its view.
 */
package unnamed

internal suspend fun ComposeViewHolder.awaitRecomposer() {
    view.R.i()
}

internal suspend fun ComposeViewHolder.awaitSnapshots() {
    view.S.a()
}
