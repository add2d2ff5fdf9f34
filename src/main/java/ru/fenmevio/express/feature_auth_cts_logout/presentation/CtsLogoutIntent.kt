/*
 * Actions the view model handles, each matched by one branch of handleIntent; only OnConnectClick
 * carries data, a host that may be null.
 */
package ru.fenmevio.express.feature_auth_cts_logout.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CtsLogoutIntent : MviIntent() {

    object LoadAdminInfo : CtsLogoutIntent()

    data class OnConnectClick(val ctsHost: String?) : CtsLogoutIntent()

    object OnLogoutClick : CtsLogoutIntent()

    object OnSupportClick : CtsLogoutIntent()

    object OnClearUserClick : CtsLogoutIntent()
}
