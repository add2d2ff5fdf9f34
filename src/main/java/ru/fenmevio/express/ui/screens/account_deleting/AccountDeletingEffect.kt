/*
 * One-off effects of the account deleting screen; CloseScreen navigates back.
 */
package ru.fenmevio.express.ui.screens.account_deleting

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class AccountDeletingEffect : MviEffect() {
    object CloseScreen : AccountDeletingEffect()
}
