/*
 * Holds a class-name appender that returns the builder's whole text, and an RxJava predicate
 * passing only ON_DESTROY lifecycle events.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import io.reactivex.functions.Predicate

object CodecSelectionHelper {
    fun <T> appendClassName(c: Class<T>, sb: java.lang.StringBuilder): String? {
        sb.append(c.name)
        return sb.toString()
    }

    val lifecyclePredicate =
        Predicate<Lifecycle.Event> { t -> t === Lifecycle.Event.ON_DESTROY }
}
