package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработка ошибки потока: если [predicate] принимает ошибку, отправляется [value], иначе ошибка пробрасывается
 */
fun CatchIfCollector(
        predicate: (Throwable) -> Boolean,
        value: Any?
): suspend FlowCollector<Any?>.(Throwable) -> Unit = { cause ->
    if (!predicate(cause)) {
        // Errors the predicate rejects still fail the flow; accepted ones become one final value.
        throw cause
    }
    emit(value)
}
