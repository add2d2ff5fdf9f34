/*
 * Turns dialpad intents into edits of the typed number and its caret, and searches SIP contacts
 * matching the new text. Every edit path ends in updateInputPhone. It cancels the previous search,
 * stores the text and caret, and starts a new search flow in viewModelScope whose results replace
 * the contact list. A loading effect is shown while a search runs and hidden when it finishes,
 * fails or the text becomes empty.
 */
package ru.fenmevio.express.ui.screens.dialpad

import androidx.lifecycle.viewModelScope
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.data.model.phonebook.sip.SearchSipContactsResult
import ru.fenmevio.express.domain.interactors.phonebook.SearchSipContactsInteractor
import timber.log.Timber

class DialpadViewModel(
    initialState: DialpadState,
    private val searchSipContactsInteractor: SearchSipContactsInteractor
) : MviViewModel<DialpadState, DialpadEffect, DialpadIntent>(initialState) {
    /**
     * Only the latest search may update contacts. Keeping its job lets the next edit cancel it, so
     * stale results cannot overwrite newer ones.
     */
    private var searchJob: Job? = null

    @InternalCoroutinesApi
    override fun handleIntent(intent: DialpadIntent) {
        when (intent) {
            is DialpadIntent.OnInputPhoneDigit -> {
                // A full number ignores every further digit, even one that would replace a
                // selection: at 14 characters, typing over a 3-character selection does nothing.
                if (currentState.inputPhoneState.inputPhone.length < MAX_PHONE_LENGTH) {
                    val inputPhoneBuilder = StringBuilder(currentState.inputPhoneState.inputPhone)
                    // An empty selection inserts the digit at the caret; otherwise the digit
                    // replaces the selected range.
                    if (intent.selectionStart == intent.selectionEnd) {
                        inputPhoneBuilder.insert(intent.selectionEnd, intent.digit)
                    } else {
                        inputPhoneBuilder.replace(
                            intent.selectionStart,
                            intent.selectionEnd,
                            intent.digit
                        )
                    }
                    // The caret lands after the new digit: "12" with the caret at 1 and digit 5
                    // gives "152" with the caret at 2.
                    updateInputPhone(inputPhoneBuilder.toString(), intent.selectionStart + 1)
                }
            }

            is DialpadIntent.OnRemovePhoneDigits -> {
                // Nothing is deleted when the text is empty or when the caret sits at 0 with no
                // selection, so a caret-only delete always has a character before it.
                if (currentState.inputPhoneState.inputPhone.isNotEmpty() &&
                    (intent.selectionStart != intent.selectionEnd || intent.selectionStart > 0)
                ) {
                    val inputPhoneBuilder = StringBuilder(currentState.inputPhoneState.inputPhone)
                    if (intent.selectionStart == intent.selectionEnd) {
                        // The caret is past 0 here, so the character before it is removed. For
                        // example, "123" with the caret at 1 becomes "23".
                        val deletePosition = (intent.selectionStart - 1).coerceAtLeast(0)
                        inputPhoneBuilder.deleteCharAt(deletePosition)
                        updateInputPhone(inputPhoneBuilder.toString(), deletePosition)
                    } else {
                        inputPhoneBuilder.delete(intent.selectionStart, intent.selectionEnd)
                        // A selection is removed whole and the caret moves to its start: "12345"
                        // with 1..3 selected becomes "145" with the caret at 1.
                        updateInputPhone(inputPhoneBuilder.toString(), intent.selectionStart)
                    }
                }
            }

            is DialpadIntent.OnContactSelected -> updateInputPhone(
                intent.contact.phone,
                intent.contact.phone.length
            )

            is DialpadIntent.OnInputPhoneChanged -> updateInputPhone(
                intent.inputPhone,
                intent.selectionPosition ?: currentState.inputPhoneState.selectionPosition
            )

            DialpadIntent.OnCallButtonPressed -> {
                val inputPhone = currentState.inputPhoneState.inputPhone
                // Whitespace-only input sends no result.
                if (inputPhone.isNotBlank()) {
                    sendEffect { DialpadEffect.CloseWithResult(inputPhone) }
                }
            }
        }
    }

    @InternalCoroutinesApi
    private fun updateInputPhone(inputPhone: String, selectionPosition: Int) {
        searchJob?.cancel()
        // Empty text needs no search, so the contacts are cleared and loading is hidden at once.
        if (inputPhone.isEmpty()) {
            reduceState {
                copy(
                    inputPhoneState = InputPhoneState(inputPhone, selectionPosition),
                    contacts = listOf()
                )
            }
            sendEffect { DialpadEffect.ShowLoading(false) }
        } else {
            sendEffect { DialpadEffect.ShowLoading(true) }
            // The contacts keep their previous value until the new search emits.
            reduceState {
                copy(
                    inputPhoneState = InputPhoneState(inputPhone, selectionPosition)
                )
            }
            searchJob = searchSipContactsInteractor.search(inputPhone).map { result ->
                reduceState {
                    copy(
                        contacts = result.sipContacts
                    )
                }
                // The search may emit several results; loading stays visible until one marked
                // finished arrives.
                if (result.searchFinished) {
                    sendEffect { DialpadEffect.ShowLoading(false) }
                }
            }.flowOnIO().catch { e ->
                Timber.e(e)
                // On failure the error is logged, loading is hidden and a server-error snackbar is
                // shown; the contacts keep the last emitted list.
                sendEffect { DialpadEffect.ShowLoading(false) }
                sendEffect {
                    ShowSnackbarExtEffect.Default(
                        R.string.server_error_try_later
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    companion object {
        // Longest phone number the dialpad accepts
        private const val MAX_PHONE_LENGTH = 14
    }
}
