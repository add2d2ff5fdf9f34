/*
 * Wraps the repeated confirmation as a suspend block that takes a CoroutineScope, the block shape
 * that coroutine builders such as withContext accept. The scope is ignored, and all five
 * constructor values are passed on to ConfirmEasyLoginCoroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponseV3
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

/**
 * Confirms again after the CTS authentication, this time without logging out of CTS.
 */
class RtsConfirmAfterCtsBlock(
    private val user: EasyUser,
    private val udid: String,
    private val interactor: EasyLoginInteractor,
    private val endpoint: String,
    private val registrationId: String
) : suspend (CoroutineScope) -> UserConfirmResponseV3.Result {
    /**
     * The call's result is returned as is, and any exception it throws reaches whoever runs this
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope): UserConfirmResponseV3.Result =
        ConfirmEasyLoginCoroutine(user, udid, interactor, endpoint, registrationId)
}
