/*
 * Runs the account deletion confirmation screen as an MVI view model. Each typed phone is cleaned
 * and compared with the stored user phone to choose a ScreenState, and the state is updated
 * through reduceState. The delete click runs the account deletion on an IO coroutine, awaiting the
 * Rx source, and sends an error snackbar effect if it throws. If the initial state carries no user
 * phone, a close-screen effect is sent during construction, before any intent is handled.
 */
package ru.fenmevio.express.ui.screens.account_deleting

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import timber.log.Timber

class AccountDeletingViewModel(
    initialState: AccountDeletingState,
    private val clearUserInteractor: ClearUserInteractor
) : MviViewModel<AccountDeletingState, AccountDeletingEffect, AccountDeletingIntent>(initialState) {

    /**
     * Without a stored phone there is nothing to compare input against, so the screen is closed
     * right away.
     */
    init {
        if (currentState.userPhone == null) {
            sendEffect(CloseScreenEffectFactory.instance)
        }
    }

    override fun handleIntent(intent: AccountDeletingIntent) {
        when (intent) {
            is AccountDeletingIntent.OnPhoneChanged -> {
                val cleanPhoneNumber = PhoneNumberUtils.clearPhoneNumber(intent.phone)
                // Equality is tested first, so a full match wins. Example: stored 79001234567 and
                // matching cleaned input gives READY_TO_DELETING, no input gives DEFAULT, and
                // partial input such as 7900 gives WRONG_PHONE_NUMBER until it matches completely.
                val newScreenState = if (currentState.userPhone == cleanPhoneNumber) {
                    ScreenState.READY_TO_DELETING
                } else if (cleanPhoneNumber.isEmpty()) {
                    ScreenState.DEFAULT
                } else {
                    ScreenState.WRONG_PHONE_NUMBER
                }
                // Only screenState changes; userPhone keeps the value from the initial state.
                reduceState { currentState.copy(screenState = newScreenState) }
            }
            AccountDeletingIntent.OnDeleteAccountClick -> {
                launchOnIO {
                    try {
                        // await suspends until the Rx source finishes and rethrows its error here,
                        // so the catch below sees failures from the deletion.
                        clearUserInteractor.deleteAccountAndClearAll().await()
                    } catch (e: Throwable) {
                        Timber.e(e)
                        // The state is left unchanged, so the screen stays ready and the user can
                        // press delete again.
                        sendEffect(ErrorSnackbarEffectFactory.instance)
                    }
                }
            }
        }
    }

    /**
     * The single shared instance, a function returning the effect, is what gets passed to
     * sendEffect rather than an effect object.
     */
    private class ErrorSnackbarEffectFactory : () -> ShowSnackbarExtEffect {

        override fun invoke(): ShowSnackbarExtEffect =
            ShowSnackbarExtEffect.Default(R.string.error_generic_message)

        companion object {
            val instance = ErrorSnackbarEffectFactory()
        }
    }

    /**
     * Same pattern as the snackbar factory, yielding the CloseScreen effect.
     */
    private class CloseScreenEffectFactory : () -> AccountDeletingEffect {

        override fun invoke(): AccountDeletingEffect = AccountDeletingEffect.CloseScreen

        companion object {
            val instance = CloseScreenEffectFactory()
        }
    }

}
