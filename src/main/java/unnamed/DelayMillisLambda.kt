// Internal duration conversion of kotlinx.coroutines is used directly here
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

class DelayMillisLambda(@JvmField val durationProvider: Function1<Any?, Duration>) : Lambda<Long>(1), Function1<Any?, Long> {

    /**
     * The duration is computed for each value, then converted to milliseconds for delay.
     */
    override fun invoke(value: Any?): Long = durationProvider.invoke(value).toDelayMillis()
}
