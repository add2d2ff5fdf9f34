package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional

/** Shared Rx mapping functions over an Optional. */
fun interface OptionalResultMapper<T, R> : Function<T, R> {
    companion object {
        /**
         * True when the Optional holds a value, false when it is empty.
         */
        @JvmField val isPresentFilter: OptionalResultMapper<Optional<*>, Boolean> = OptionalResultMapper { it.isPresent }
    }
}
