/*
 * Screen's admin info status: Init before any load, Loaded with a parsed AdminInfo, or Empty.
 */
package ru.fenmevio.express.feature_auth_cts_logout.presentation

import ru.fenmevio.express.domain_user_auth.model.AdminInfo

sealed class AdminInfoState {

    object Init : AdminInfoState()

    data class Loaded(val adminInfo: AdminInfo) : AdminInfoState()

    object Empty : AdminInfoState()
}
