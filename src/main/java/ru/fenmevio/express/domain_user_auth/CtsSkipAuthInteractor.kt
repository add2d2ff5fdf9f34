/*
 * Skips CTS authentication by clearing the last suggested email and setting the CTS status to
 * DISCONNECTED and the auth type to NONE.
 */
package ru.fenmevio.express.domain_user_auth

import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus

class CtsSkipAuthInteractor(
    private val userStateManager: UserStateManager
) {

    fun skip() {
        userStateManager.setCtsLastSuggestEmail(null)
        userStateManager.setCtsStatus(CtsStatus.DISCONNECTED)
        userStateManager.setCtsAuthType(CtsAuthType.NONE)
    }

}
