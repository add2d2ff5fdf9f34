package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

/**
 * Registers the easy-login user on the RTS host and returns the registration id.
 */
class PerformRegisterBlock(
    private val interactor: EasyLoginInteractor,
    private val user: EasyUser,
    private val udid: String,
    private val host: String
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        rtsRegisterCoroutine(interactor, user, udid, host)
}
