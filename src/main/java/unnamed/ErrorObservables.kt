/*
 * Supplies an Observable that fails at once with IllegalArgumentException.
 */
package unnamed

import io.reactivex.Observable

object ErrorObservables {
    @JvmStatic
    fun errorObservable(message: String): Observable<Any> {
        return Observable.error(IllegalArgumentException())
    }
}
