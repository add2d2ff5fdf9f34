package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor

/**
 * A failed easy login clears the stored session data and keys, then rethrows the error.
 */
class DoOnErrorBlock(
    private val interactor: EasyLoginInteractor,
    private val error: Throwable
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        interactor.logout(error)
        throw error
    }
}
