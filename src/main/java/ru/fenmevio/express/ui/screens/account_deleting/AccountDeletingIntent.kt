/*
 * User actions of the account deleting screen: each phone edit with its unmasked text, and delete
 * taps.
 */
package ru.fenmevio.express.ui.screens.account_deleting

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class AccountDeletingIntent : MviIntent() {
    data class OnPhoneChanged(val phone:String) : AccountDeletingIntent()
    object OnDeleteAccountClick : AccountDeletingIntent()
}
