/*
 * Loads pages concurrently and returns one filled page, passing any other filled pages to the
 * callback. load keeps a per-page state list, starts bounded loads through launchPageLoads and
 * reads (index, filled) pairs from one shared channel, starting more loads after each result. Once
 * a page is chosen, or every page came back empty, all jobs are cancelled, the channel is closed
 * and buffered results are drained.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class PageLoader(
    private val pages: List<Any?>,
    private val maxConcurrent: Int,
    private val fetch: Function2<*, *, *>,
    private val callback: SwitchFunction1,
) {
    companion object {
        /**
         * Starts loads for waiting pages, at most [maxConcurrent] (at least one)
         * running at a time; starts none while a filled page exists.
         */
        private fun launchPageLoads(
            list: ArrayList<PageState>,
            maxConcurrent: Int,
            jobs: ArrayList<Job>,
            scope: CoroutineScope,
            fetch: Function2<*, *, *>,
            pages: List<Any?>,
            channel: Channel<Pair<Int, Boolean>>,
        ) {
            val toLoad: List<Int> = when {
                // Once any page is FILLED, no new loads start, so later pages can stay WAITING.
                list.contains(PageState.FILLED) -> emptyList<Int>()
                else -> {
                    val limit = maxOf(maxConcurrent, 1)
                    // With maxConcurrent 3 and one page LOADING, n is 2, so the first two WAITING
                    // indices start; a maxConcurrent of 0 or less acts as 1.
                    val n: Int = limit - list.count { it == PageState.LOADING }
                    when {
                        n > 0 ->
                            list.indices.asSequence()
                                .filter { i -> list[i] == PageState.WAITING }
                                .take(n)
                                .toList()
                        else -> emptyList<Int>()
                    }
                }
            }
            for (idx in toLoad) {
                // Each page is set to LOADING before its launch, so the next call counts it
                // against the limit.
                list[idx] = PageState.LOADING
                jobs.add(
                    scope.launch(block = SuspendTaskLambda3(fetch, pages, idx, channel, null))
                )
            }
        }
    }

    suspend fun CoroutineScope.load(): Any? {
        val scope = this
        if (pages.isEmpty()) return null
        val states = ArrayList<PageState>(pages.size).apply {
            repeat(pages.size) { add(PageState.WAITING) }
        }
        // The Int.MAX_VALUE capacity gives the channel an unlimited buffer, so sends to it never
        // suspend.
        val channel = Channel<Pair<Int, Boolean>>(Int.MAX_VALUE)
        val jobs = ArrayList<Job>()

        var filledIdx: Int? = null
        var hasWatcher = false
        var fetchFinished = false

        try {
            launchPageLoads(states, maxConcurrent, jobs, scope, fetch, pages, channel)

            while (true) {
                // The first filled page is taken once every page before it came back empty,
                // or once a -1 marker has arrived.
                val idx = states.indexOf(PageState.FILLED)
                // States [EMPTY, FILLED] select index 1 at once; [LOADING, FILLED] keep waiting
                // until index 0 reports or a -1 marker sets fetchFinished.
                if (idx >= 0 && ((0 until idx).all { k -> states[k] == PageState.EMPTY } || fetchFinished)) {
                    filledIdx = idx
                    break
                }
                // If every page is EMPTY, filledIdx stays null and load returns null.
                if (states.none { it != PageState.EMPTY }) break
                if (!hasWatcher) {
                    if (states.contains(PageState.FILLED)) {
                        // The watcher starts at most once, when the first page is filled, and is
                        // added to jobs so the finally block cancels it.
                        jobs.add(scope.launch(block = PageWatcher(channel, null, 0)))
                        hasWatcher = true
                    }
                }
                val (index, isFilled) = channel.receive()
                if (index == -1) {
                    fetchFinished = true
                } else {
                    states[index] = if (isFilled) PageState.FILLED else PageState.EMPTY
                    launchPageLoads(states, maxConcurrent, jobs, scope, fetch, pages, channel)
                }
            }
        } finally {
            // The finally block also runs if receive throws or the coroutine is cancelled.
            for (job in jobs) job.cancel()
            channel.close()
        }

        // Collect results that were already sent before the channel was closed.
        while (true) {
            // tryReceive still yields buffered elements after close, so results sent before the
            // close are kept.
            val (index, isFilled) = channel.tryReceive().getOrNull() ?: break
            if (index == -1) continue
            if (isFilled) states[index] = PageState.FILLED
        }

        // Hand every filled page other than the selected one to the callback.
        for (k in states.indices) {
            if (states[k] == PageState.FILLED && k != filledIdx) {
                callback.invoke(pages[k])
            }
        }

        return filledIdx?.let { pages[it] }
    }
}
