package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginResult
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

/**
 * Runs the whole easy login in this scope, so the key requests run concurrently inside it.
 */
class RegisterBlock(
    private val interactor: EasyLoginInteractor,
    private val user: EasyUser,
    private val udid: String,
    private val serverUrl: String,
    private val countryCode: String
) : suspend (CoroutineScope) -> EasyLoginResult {
    override suspend fun invoke(scope: CoroutineScope): EasyLoginResult =
        EasyLoginFlow(interactor, user, udid, serverUrl, countryCode).run(scope) as EasyLoginResult
}
