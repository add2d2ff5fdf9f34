package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyData
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginResult
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

/**
 * Saves the RTS (and, for CTS users, the CTS) data and marks the profile created.
 */
class SaveDataBlock(
    private val interactor: EasyLoginInteractor,
    private val user: EasyUser,
    private val data: EasyData,
    private val countryCode: String
) : suspend (CoroutineScope) -> EasyLoginResult {
    override suspend fun invoke(scope: CoroutineScope): EasyLoginResult =
        finalizeEasyLogin(interactor, user, data, countryCode)
}
