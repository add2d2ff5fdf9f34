/*
 * Finishes an easy login by storing RTS data for the phone, plus CTS data only when `loggedOnCts`
 * is set. It then sets the CTS status to match, requesting CTS settings only when connected.
 * Finally it marks the profile created and active and clears the stored SMS code and send date.
 * Returns SUCCESS whenever it completes.
 */
package unnamed

import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyData
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginResult
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

suspend fun finalizeEasyLogin(
    interactor: EasyLoginInteractor,
    easyUser: EasyUser,
    easyData: EasyData,
    phone: String,
): EasyLoginResult {
    interactor.saveRtsData(easyUser, easyData, phone)
    if (easyData.loggedOnCts) {
        interactor.saveCtsData(easyUser, easyData)
    }
    // Runs after the saves, so the status changes only once the data above is stored.
    if (easyData.loggedOnCts) {
        interactor.userStateManager.setCtsStatus(CtsStatus.CONNECTED)
        interactor.ctsSettingsInteractor.requestSettings()
    } else {
        interactor.userStateManager.setCtsStatus(CtsStatus.DISCONNECTED)
    }
    interactor.userStateManager.setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
    interactor.userStateManager.saveSmsCode(null)
    interactor.userStateManager.setUserSendSmsDate(0L)
    interactor.userStateManager.setUserProfileIsActive(true)
    return EasyLoginResult.SUCCESS
}
