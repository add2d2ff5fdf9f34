/*
 * Turns intents on the add-members screen into state changes and one-off effects. Most intents
 * copy a single field of the current state. Back press either ends search or asks to go back. Next
 * either asks to confirm that encryption will be turned off or starts addMembersCoroutine through
 * launchOnIO, passing this view model.
 */
package ru.fenmevio.express.ui.screens.members_add

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.chat.UpdateChatInteractor
import unnamed.addMembersCoroutine

class ChatMembersAddViewModel(
    initialState: ChatMembersAddState,
    internal val updateChatInteractor: UpdateChatInteractor
) : MviViewModel<ChatMembersAddState, ChatMembersAddEffect, ChatMembersAddIntent>(initialState) {

    override fun handleIntent(intent: ChatMembersAddIntent) {
        with(intent){
            when(this) {
                is ChatMembersAddIntent.OnBackPressed -> {
                    // The first back press only leaves search mode. GoBack is sent only when not
                    // searching, so with search open it takes two presses to leave.
                    if (currentState.searching){
                        reduceState { copy(searching = false) }
                    } else {
                        sendEffect { ChatMembersAddEffect.GoBack }
                    }
                }
                is ChatMembersAddIntent.DataLoadingStateChanged -> reduceState {
                    // The type picks which of the two loading flags is replaced, and the other
                    // keeps its value. For example, FETCHING with loading true leaves searching as
                    // it was.
                    when(this@with.type) {
                        ChatMembersAddIntent.DataLoadingStateChanged.Type.FETCHING -> {
                            copy(
                                dataLoadingState = currentState.dataLoadingState.copy(
                                    fetching = this@with.loading
                                )
                            )
                        }
                        ChatMembersAddIntent.DataLoadingStateChanged.Type.SEARCHING -> {
                            copy(
                                dataLoadingState = currentState.dataLoadingState.copy(
                                    searching = this@with.loading
                                )
                            )
                        }
                    }
                }
                is ChatMembersAddIntent.SearchStateChanged -> reduceState { copy(searching = this@with.search) }
                is ChatMembersAddIntent.MembersSelectChanged -> reduceState { currentState.copy(selectedMembers = this@with.members) }
                is ChatMembersAddIntent.EncryptionStateChanged -> reduceState { currentState.copy(e2eEncryptionAutoOff = this@with.willBeAutoOff) }
                is ChatMembersAddIntent.OnNextClick -> {
                    // When auto-off is pending, Next only sends the confirm effect. Members are
                    // added here with false, and with true only after OnEncryptionAutoOffConfirm.
                    when(currentState.e2eEncryptionAutoOff) {
                        true -> {
                            sendEffect { ChatMembersAddEffect.ShowEncryptionAutoOffConfirm }
                        }
                        false -> {
                            launchOnIO { addMembersCoroutine(this@ChatMembersAddViewModel, false) }
                        }
                    }
                }
                is ChatMembersAddIntent.OnEncryptionAutoOffConfirm -> launchOnIO { addMembersCoroutine(this@ChatMembersAddViewModel, true) }
            }
        }
    }
}
