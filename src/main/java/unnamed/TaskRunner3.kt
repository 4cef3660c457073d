package unnamed

class TaskRunner3 {
    val tasks: TaskList = TaskList(arrayOfNulls<TaskEntry>(16))

    /**
     * Passes every registered entry, in order, to [visitAncestors] with a task bound to
     * [cursor], suspending on each one before moving to the next.
     */
    suspend fun runTasks(cursor: StoreCursor) {
        val arr = tasks.items
        val n = tasks.size
        // Size is read once, so entries added while tasks suspend are not visited in this run.
        for (i in 0 until n) {
            (arr[i] as TaskEntry).visitAncestors(DeferredTask(cursor, 27))
        }
    }
}
