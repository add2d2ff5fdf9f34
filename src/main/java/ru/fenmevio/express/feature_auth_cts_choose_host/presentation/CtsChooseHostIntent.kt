/*
 * Actions the screen sends to the view model; the fragment emits LoadCtsHosts on first render and
 * on retry, OnItemClick from row taps, and the connect and clear-user clicks.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.feature_auth_cts_choose_host.model.CtsHostVO

sealed class CtsChooseHostIntent : MviIntent() {
    object LoadCtsHosts : CtsChooseHostIntent()

    data class OnItemClick(val ctsHost: CtsHostVO) : CtsChooseHostIntent()

    object OnConnectClick : CtsChooseHostIntent()

    object OnSupportClick : CtsChooseHostIntent()

    object OnClearUserClick : CtsChooseHostIntent()
}
