/*
 * Checks that SimpleHttpUtil turns an HTTP error status into a failed Result. A request to a path
 * the fresh stub server does not serve yields a failure holding an HttpException with code 404.
 */
package com.welsalia.common.util

import app.net.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import servertime.ServerTimeService
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SimpleHttpUtilTest {

    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aNotFoundAnswerBecomesAFailure() {
        loadKoinModules(module {
            // Overrides any earlier Koin binding so ServerTimeService talks to this test's stub
            // server.
            single(override = true) { RetrofitClient().genRetrofitClient(server.baseUrl).create(ServerTimeService::class.java) }
        })

        val result = runBlocking {
            SimpleHttpUtil.get(server.baseUrl + "no/such/page").execute<Map<String, Any>>()
        }

        assertEquals(404, (result.exceptionOrNull() as HttpException).code())
    }
}
