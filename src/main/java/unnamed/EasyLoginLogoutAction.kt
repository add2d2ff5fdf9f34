/*
 * Clears the stored user session, then rethrows t. It resets connection and auth status, puts the
 * country code back to the build default, and drops the phone, identifiers, name, tokens, CTS
 * endpoint data and corporate images. It also deletes all crypto keys.
 */
package unnamed

import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor

/**
 * It never returns normally. If a cleanup step throws, that exception propagates in place of t and
 * the later steps are skipped.
 */
suspend fun EasyLoginInteractor.logout(t: Throwable) {
    userStateManager.ctsStatus = CtsStatus.DISCONNECTED
    userStateManager.userAuthStatus = UserAuthStatus.UNREGISTERED
    userStateManager.userProfileIsActive = false
    userStateManager.saveCountryCode(buildConfigProvider.getDefaultCountryCode())
    userStateManager.userPhone = null
    userStateManager.userUdid = null
    userStateManager.saveUserName(null)
    tokensStore.removePushToken()
    tokensStore.removeRtsToken()
    userStateManager.saveUserHuid(null)
    userStateManager.connectingCtsUrl = null
    userStateManager.ctsLogin = null
    userStateManager.ctsUrl = ""
    userStateManager.ctsServerId = null
    tokensStore.removeCtsToken()
    userStateManager.saveCorpAvatarUrl(null)
    userStateManager.saveCorpBgUrl(null)
    userStateManager.saveCorpDarkBgUrl(null)
    cryptoInteractor.deleteAllKeys()
    // The rethrow hands the original failure to the caller after the cleanup.
    throw t
}
