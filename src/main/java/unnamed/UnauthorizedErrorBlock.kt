package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.domain.interactors.auth.ApiErrorHandler
import kotlin.coroutines.Continuation

/**
 * Coroutine body for a 401 whose reason ends the user's authorization (see MultiConsumer). Logout
 * and data wipe happen only when both the CTS and RTS values are stored and non-empty; if either is
 * null or empty, nothing happens. The continuation argument is unused (null from the caller).
 */
class UnauthorizedErrorBlock(
    private val handler: ApiErrorHandler,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!handler.prefHelper.getCts().isNullOrEmpty() && !handler.prefHelper.getRts().isNullOrEmpty()) {
            handler.clearUserInteractor.clearAll().await()
        }
    }
}
