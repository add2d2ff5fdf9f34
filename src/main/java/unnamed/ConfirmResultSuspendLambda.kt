/*
 * Runs after a successful SMS confirmation. It writes the active flag, auth token, user id and
 * entered code into the user state and token stores, resets the confirmation counter, moves the
 * auth and CTS state forward, and reports CONFIRMED.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponseV3
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.feature_auth_enter_sms.domain.ConfirmInteractor
import ru.fenmevio.express.feature_auth_enter_sms.domain.ConfirmResult

/** Stores the confirmed user's state and token after a successful SMS confirmation. */
class ConfirmResultSuspendLambda(
    val interactor: ConfirmInteractor,
    val result: UserConfirmResponseV3.Result,
    val smsCode: String
) : suspend (CoroutineScope) -> ConfirmResult {

    override suspend fun invoke(scope: CoroutineScope): ConfirmResult {
        // The writes run in order. If one throws, the later writes are skipped and no result is
        // returned, so the stored state can be left partly updated.
        interactor.userStateManager.setUserProfileIsActive(result.isActive)
        interactor.tokensStore.saveRtsToken(result.authToken)
        interactor.userStateManager.saveUserHuid(result.userHuid)
        interactor.userStateManager.setConfirmationCount(0)
        interactor.userStateManager.saveSmsCode(smsCode)
        interactor.userStateManager.setUserAuthStatus(UserAuthStatus.CONFIRMED)
        interactor.userStateManager.setCtsStatus(CtsStatus.OFFER)
        interactor.userStateManager.setCtsAuthType(CtsAuthType.OFFER)
        return ConfirmResult.CONFIRMED
    }
}
