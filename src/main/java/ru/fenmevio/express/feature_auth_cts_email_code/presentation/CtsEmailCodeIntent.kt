/*
 * Lists the user actions the email-code screen sends to its view model: pin input, button clicks,
 * the consent result and confirmed logout.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CtsEmailCodeIntent : MviIntent() {

    object OnLogoutClick : CtsEmailCodeIntent()

    object OnCodeInputChanged : CtsEmailCodeIntent()

    /**
     * The code may be null because it is passed on as read from the pin view.
     */
    data class OnCodeInputFinished(val emailCode: String?) : CtsEmailCodeIntent()

    object OnSupportClick : CtsEmailCodeIntent()

    object OnClearUserClick : CtsEmailCodeIntent()

    data class ConsentAccepted(val accepted: Boolean) : CtsEmailCodeIntent()

    object OnLogoutConfirm : CtsEmailCodeIntent()
}
