package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds a collector action that emits each element transformed with the given transformation lambda.
 */
fun <T, R> transformAndEmit(transform: suspend (value: T) -> R): suspend FlowCollector<R>.(value: T) -> Unit = { value ->
    emit(transform(value))
}
