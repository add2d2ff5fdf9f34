/*
 * Fetches the user's profile from the server. Only when its name is non-empty does it mark the
 * profile as created and active, and clear the stored SMS code and send date.
 */
package ru.fenmevio.express.domain_user_state.domain

import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus

class SyncMyRtsProfileInteractor(
    private val userStateManager: UserStateManager,
    private val myProfileInteractor: MyProfileInteractor,
) {
    suspend fun syncMyPublicProfile() {
        val rtsProfile = myProfileInteractor.getProfile()
        if (rtsProfile.name.isNullOrEmpty()) return

        userStateManager.setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
        userStateManager.saveSmsCode(null)
        userStateManager.setUserSendSmsDate(0L)
        userStateManager.setUserProfileIsActive(true)
    }
}
