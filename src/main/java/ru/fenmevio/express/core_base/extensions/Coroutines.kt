/*
 * Helpers that build coroutine scopes, move flow work to other dispatchers and limit how often a
 * flow emits.
 */
package ru.fenmevio.express.core_base.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

/**
 * SupervisorJob keeps one failed child from cancelling its sibling coroutines in the scope.
 */
fun DefaultScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

fun IOScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

fun <T> Flow<T>.flowOnIO(): Flow<T> = flowOn(Dispatchers.IO)

fun <T> Flow<T>.flowOnMain(): Flow<T> = flowOn(Dispatchers.Main)

fun <T> Flow<T>.throttleLatest(timeout: Long): Flow<T> {
    // conflate lets the upstream go on while transform waits in delay, so only the newest pending
    // item is kept; with timeout 500, items arrive at most once per 500 ms.
    return conflate().transform { item ->
        emit(item)
        delay(timeout)
    }
}
