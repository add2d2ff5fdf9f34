/*
 * RxJava mapper with two shared instances: OPTIONAL wraps a value in Optional, and FLATTEN joins a
 * list of collections into one list.
 */
package unnamed

import io.reactivex.functions.Function

import ru.fenmevio.express.core_base.utils.Optional

class OptionalOrFlattenMapper(
    @JvmField
    val id: Int
) : Function<Any?, Any> {
    override fun apply(t: Any): Any {
        // Any non-zero id flattens, e.g. [[a, b], [c]] becomes [a, b, c].
        return when (id) {
            0 -> Optional.of(t)
            else -> (t as MutableList<MutableCollection<Any>>).flatten()
        }
    }

    companion object {
        @JvmField
        val OPTIONAL = OptionalOrFlattenMapper(0)

        @JvmField
        val FLATTEN = OptionalOrFlattenMapper(1)
    }
}
