/*
 * Handles each finish-screen intent in one of three ways: as a state reduction, as a one-shot
 * effect, or as a creation job on the IO dispatcher. Chat creation runs only when the creating
 * state is IDLE and the name passes two checks. The view model itself is handed to the
 * member-removal reducer, the encryption dialog effect and the creation coroutine, and it exposes
 * its interactors as internal fields.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.ui.components.contacts.EncryptionState

import unnamed.AvatarCroppedReducer
import unnamed.ChatNameLimitEffectProvider
import unnamed.CreateChatCoroutine
import unnamed.CreateChatNameErrorProvider
import unnamed.EncryptionDialogEffect
import unnamed.CreateChatRemoveMemberReducer
import unnamed.ResetStateLambda
import unnamed.SetAvatarStateReducer

class CreateChatFinishViewModel(
    initialState: CreateChatFinishState,
    internal val createChatInteractor: CreateChatInteractor,
    internal val chatStarter: ChatStarter
) : MviViewModel<CreateChatFinishState, CreateChatFinishEffect, CreateChatFinishIntent>(initialState) {

    override fun handleIntent(intent: CreateChatFinishIntent) {
        when (intent) {
            is CreateChatFinishIntent.OnAvatarDelete -> reduceState(ResetStateLambda())

            is CreateChatFinishIntent.OnAvatarPicked -> reduceState(
                SetAvatarStateReducer(
                    intent
                )
            )

            is CreateChatFinishIntent.OnAvatarCropped -> reduceState(AvatarCroppedReducer(intent))

            is CreateChatFinishIntent.CreateChat -> {
                // Any state other than IDLE drops the intent, so a repeat tap does nothing once
                // creation has moved off IDLE.
                if (currentState.creatingState != CreatingState.IDLE) return
                // Trimming every char up to a space strips spaces, tabs and other control
                // characters, so a name made only of these counts as blank.
                if (intent.name.trim { it <= ' ' }.isEmpty()) {
                    sendEffect(CreateChatNameErrorProvider)
                    return
                }

                // The length check uses the untrimmed name: 129 characters fail even if some are
                // trailing spaces, and 128 pass.
                if (intent.name.length > 128) {
                    sendEffect(ChatNameLimitEffectProvider.instance)
                    return
                }

                launchOnIO(block = CreateChatCoroutine(this, intent, intent.name))
            }

            is CreateChatFinishIntent.RemoveMember -> {
                reduceState(CreateChatRemoveMemberReducer(this, intent))
            }

            is CreateChatFinishIntent.ChangeEncryptionClick -> {
                sendEffect(EncryptionDialogEffect(this))
            }

            is CreateChatFinishIntent.ChangeEncryptionConfirm -> {
                // The user's choice replaces the size-based default: true gives E2E and false
                // gives the common server key, whatever the member count.
                reduceState {
                    copy(
                        encryptionState = if (intent.enableEncryption) {
                            EncryptionState.E2E_ENCRYPTION
                        } else {
                            EncryptionState.COMMON_SERVER_KEY
                        }
                    )
                }
            }
        }
    }
}
