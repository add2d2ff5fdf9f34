/*
 * User actions the host screen sends: connect with a host that may be null, skip, support, clear
 * user and logout.
 */
package ru.fenmevio.express.feature_auth_cts_host.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CtsHostIntent : MviIntent() {
    data class OnConnectClick(val ctsHost: String?) : CtsHostIntent()
    object OnSkipClick : CtsHostIntent()
    object OnSupportClick : CtsHostIntent()
    object OnClearUserClick : CtsHostIntent()
    object OnLogoutClick : CtsHostIntent()
}
