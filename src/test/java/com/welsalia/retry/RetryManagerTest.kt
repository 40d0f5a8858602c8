/*
 * Tests the retry queue with an action that always fails and counts its runs. A task allowed 3
 * attempts must run exactly 3 times and then leave the table. A task with a live time of 1 must be
 * dropped without ever running.
 */
package com.welsalia.retry

import com.welsalia.retry.db.RetryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class RetryManagerTest {

    private class CountingAction : RetryManager.RetryAction {
        val runs = AtomicInteger()
        override suspend fun handleRetry(data: String?): Boolean {
            runs.incrementAndGet()
            return false
        }
    }

    @Test
    fun aFailingTaskRunsAtMostItsMaxCountAndAnExpiredOneIsDropped() {
        val app = RuntimeEnvironment.getApplication()
        val dao = RetryDatabase.getInstance(app).retryDao()
        val failing = CountingAction()
        val expiring = CountingAction()

        RetryManager.init(app, 50L)
        RetryManager.addRetryData("{\"id\":1}", "failing", retryMaxCount = 3, retryAction = failing)
        RetryManager.addRetryData("{\"id\":2}", "expiring", liveTime = 1L, retryAction = expiring)

        // Each pass either retries a row or drops it; wait until the queue is empty, then a few
        // more passes to see that nothing runs again.
        val deadline = System.currentTimeMillis() + 10_000
        // Requiring one run first stops a table that is still empty before the first pass from
        // ending the wait.
        while (System.currentTimeMillis() < deadline &&
            (failing.runs.get() == 0 || runBlocking { dao.getAll() }.isNotEmpty())
        ) {
            Thread.sleep(20)
        }
        // The extra 300 ms lets further passes happen, so a fourth run would show up.
        Thread.sleep(300)

        assertEquals(3, failing.runs.get())
        assertEquals(0, expiring.runs.get())
        assertEquals(emptyList<Any>(), runBlocking { dao.getAll() })
    }
}
