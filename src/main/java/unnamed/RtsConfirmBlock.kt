package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.RtsConfirmResult
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

/**
 * Confirms the registration with the user's SMS code; an HTTP rejection comes back as an error
 * result.
 */
class RtsConfirmBlock(
    private val user: EasyUser,
    private val udid: String,
    private val interactor: EasyLoginInteractor,
    private val endpoint: String,
    private val registrationId: String
) : suspend (CoroutineScope) -> RtsConfirmResult {
    override suspend fun invoke(scope: CoroutineScope): RtsConfirmResult =
        EasyLoginConfirmCoroutine(user, udid, interactor, endpoint, registrationId).confirm()
}
