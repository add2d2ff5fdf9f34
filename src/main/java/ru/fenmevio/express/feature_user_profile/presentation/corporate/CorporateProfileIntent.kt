/*
 * The screen's two user intents: the connect-to-Cts click and the logout click.
 */
package ru.fenmevio.express.feature_user_profile.presentation.corporate

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CorporateProfileIntent : MviIntent() {
    object OnConnectToCtsClick : CorporateProfileIntent()
    object OnLogoutClick : CorporateProfileIntent()
}
