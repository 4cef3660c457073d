/*
 * Only two singleton states, Pending and DailyCapReached, so a `when` over them needs no else
 * branch.
 */
package unnamed

sealed class DailyCapState {
    data object Pending : DailyCapState()

    data object DailyCapReached : DailyCapState()
}
