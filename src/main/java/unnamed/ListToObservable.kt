/*
 * Turns a list into an Observable emitting its elements in order.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

object ListToObservable : Function<List<Any>, Any> {
    override fun apply(t: List<Any>): Any {
        return Observable.fromIterable(t)
    }
}
