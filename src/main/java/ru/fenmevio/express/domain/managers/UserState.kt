/*
 * Snapshot of auth and CTS status; data-class equality lets UserSyncManager detect a change in
 * either.
 */
package ru.fenmevio.express.domain.managers

import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus

data class UserState(
    val userAuthStatus: UserAuthStatus,
    val ctsStatus: CtsStatus
)
