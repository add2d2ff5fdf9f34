/*
 * Stores the results of an easy login: three required keys go to the crypto interactor, the user's
 * CTS URL and login go to the user state manager, and, when an AD auth response is present, so do
 * its server id, access token and corporate image URLs.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyData
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.model.EasyLoginException
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

internal suspend fun saveCtsKeys(data: EasyData, interactor: EasyLoginInteractor, user: EasyUser) {
    // Each key is checked just before it is saved, so a later missing key throws
    // EasyLoginException after earlier keys are already stored.
    val ctsPublicServerKey = data.ctsPublicServerKey
        ?: throw EasyLoginException("Empty cts public server key")
    interactor.cryptoInteractor.saveServerCtsPubKey(ctsPublicServerKey)
    val ctsPublicKey = data.ctsPublicKey
        ?: throw EasyLoginException("Empty cts public key")
    interactor.cryptoInteractor.saveKey(ctsPublicKey)
    val decryptedCtsPrivateKey = data.decryptedCtsPrivateKey
        ?: throw EasyLoginException("Empty cts decrypted private key")
    interactor.cryptoInteractor.saveKey(decryptedCtsPrivateKey)
    interactor.userStateManager.setConnectingCtsUrl(user.ctsUrl)
    interactor.userStateManager.setCtsLogin(user.ctsLogin)
    interactor.userStateManager.setCtsUrl(user.ctsUrl)
    data.adAuthResponse?.apply {
        interactor.userStateManager.setCtsServerId(serverId)
        interactor.tokensStore.saveCtsToken(accessToken)
        if (corpAvatar != null) {
            // Image URLs are the user's CTS URL with the returned path appended; a missing avatar
            // stores null instead.
            interactor.userStateManager.saveCorpAvatarUrl(user.ctsUrl + corpAvatar)
        } else {
            interactor.userStateManager.saveCorpAvatarUrl(null)
        }
        interactor.userStateManager.saveCorpBgUrl(user.ctsUrl + corpBg)
        interactor.userStateManager.saveCorpDarkBgUrl(user.ctsUrl + corpDarkBg)
    }
}
