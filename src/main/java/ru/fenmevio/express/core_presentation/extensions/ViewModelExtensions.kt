/*
 * Provides ViewModel extensions that start work in viewModelScope, so that work is cancelled when
 * the ViewModel is cleared. Every launch helper goes through launchOnCustom, which picks a
 * dispatcher and wraps the block with launchSafely. The observe helpers run an action for each
 * value that is emitted, turning a reactive-streams Publisher into a Flow first. They log any
 * upstream error with Timber, and that error also ends collection.
 */
package ru.fenmevio.express.core_presentation.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import org.reactivestreams.Publisher
import ru.fenmevio.express.core_base.extensions.flowOnIO
import timber.log.Timber

/**
 * Each dispatcher variant only fixes the dispatcher argument; start and block pass through
 * unchanged.
 */
inline fun ViewModel.launchOnDefault(
    start: CoroutineStart = CoroutineStart.DEFAULT,
    noinline block: suspend CoroutineScope.() -> Unit,
): Job = launchOnCustom(start, Dispatchers.Default, block)

inline fun ViewModel.launchOnMain(
    start: CoroutineStart = CoroutineStart.DEFAULT,
    noinline block: suspend CoroutineScope.() -> Unit,
): Job = launchOnCustom(start, Dispatchers.Main, block)

inline fun ViewModel.launchOnIO(
    start: CoroutineStart = CoroutineStart.DEFAULT,
    noinline block: suspend CoroutineScope.() -> Unit,
): Job = launchOnCustom(start, Dispatchers.IO, block)

/**
 * Returns the launched Job so callers can cancel or join it; block runs as wrapped by
 * launchSafely.
 */
inline fun ViewModel.launchOnCustom(
    start: CoroutineStart = CoroutineStart.DEFAULT,
    dispatcher: CoroutineDispatcher,
    noinline block: suspend CoroutineScope.() -> Unit,
): Job = viewModelScope.launch(context = dispatcher, start = start, block = launchSafely(block))

/**
 * Wraps [block] so that any exception it throws is logged instead of propagated.
 */
fun launchSafely(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
    runCatching { block() }
        .exceptionOrNull()
        ?.let { Timber.e(it, "Uncaught exception:") }
}

fun <T : Any> ViewModel.observeAsFlow(
    publisher: Publisher<T>,
    action: suspend (T) -> Unit,
) {
    // catch sits below onEach and flowOnIO, so an exception thrown by action is logged too, and
    // collection stops after it.
    publisher.asFlow()
        .onEach { action(it) }
        .flowOnIO()
        .catch { Timber.e(it, "Uncaught exception") }
        .launchIn(viewModelScope)
}

fun <T : Any> ViewModel.observeFlow(
    flow: Flow<T>,
    action: suspend (T) -> Unit,
) {
    flow
        .onEach { action(it) }
        .flowOnIO()
        .catch { Timber.e(it, "Uncaught exception") }
        .launchIn(viewModelScope)
}
