package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/**
 * Logs errors of the upstream flow.
 */
fun Flow<*>.logErrors(): Flow<*> = catch { cause -> Timber.e(cause) }
