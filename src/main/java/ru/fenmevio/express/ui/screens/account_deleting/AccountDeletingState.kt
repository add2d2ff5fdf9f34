/*
 * Snapshot the account deleting screen renders; screenState starts at DEFAULT, so the delete
 * button starts disabled.
 */
package ru.fenmevio.express.ui.screens.account_deleting

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.domain_countries_numbers.Country

data class AccountDeletingState(
    val country: Country,
    val userPhone: String?,
    val screenState: ScreenState = ScreenState.DEFAULT
) : MviState()
