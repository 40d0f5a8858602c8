package com.welsalia.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * One block launched in a scope, with callbacks chained after the launch call: onStart before the
 * block, then onSuccess with its result or onError with what it threw, then onFinally. The block
 * and the callbacks run in [context], the main thread by default, which dispatches, so callbacks
 * chained right after the launch are in place before the block starts. It is the launched Job
 * itself, so it can be kept and cancelled like one.
 */
class Coroutine<T> private constructor(private val state: State<T>) : Job by state.job {

    constructor(
        scope: CoroutineScope,
        context: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> T
    ) : this(State(scope, context, block))

    fun onStart(block: suspend CoroutineScope.() -> Unit): Coroutine<T> = apply { state.start = block }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> = apply { state.success = block }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> = apply { state.error = block }

    fun onFinally(block: suspend CoroutineScope.() -> Unit): Coroutine<T> = apply { state.last = block }

    private class State<T>(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T) {
        var start: (suspend CoroutineScope.() -> Unit)? = null
        var success: (suspend CoroutineScope.(T) -> Unit)? = null
        var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null
        var last: (suspend CoroutineScope.() -> Unit)? = null

        val job: Job = scope.launch(context) {
            try {
                start?.invoke(this)
                val value = block()
                success?.invoke(this, value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error?.invoke(this, e)
            } finally {
                last?.invoke(this)
            }
        }
    }
}
