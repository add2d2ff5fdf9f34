/*
 * Logs any error from observing room controller state without rethrowing it.
 */
package unnamed

import timber.log.Timber

internal class RoomControllerErrorObserver {
    suspend fun onError(error: Throwable) {
        Timber.e(error, "Error on observe roomController state:")
    }
}
