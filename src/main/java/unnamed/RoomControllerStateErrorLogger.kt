/*
 * Logs an error from observing the room controller state via Timber, with a fixed message prefix.
 */
package unnamed

import timber.log.Timber

class RoomControllerStateErrorLogger(
    val error: Throwable
) {
    operator fun invoke(){
        Timber.e(ErrorMessageFormatter2.format("Error on observe roomController state: ", error))
    }
}
