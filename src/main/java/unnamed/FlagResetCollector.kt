package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обёртка над [downstream] коллектором, сбрасывающая значение [emitted] при каждом вызове
 * [emit].
 * При создании экземпляра [FlagResetCollector] необходимый [emitted] должен быть создан как
 * [Ref.BooleanRef], таким образом сам флаг так же является ссылкой и достигается его копирование
 * по ссылке.
 */
internal class FlagResetCollector<T>(
    private val emitted: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    /**
     * The flag is cleared before forwarding, so it is already false while downstream runs and
     * stays false if downstream throws.
     */
    override suspend fun emit(value: T) {
        emitted.element = false
        downstream.emit(value)
    }
}
