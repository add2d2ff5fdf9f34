/*
 * Handles a dialog for building a chat join link with a link type, time-to-live and optional
 * access code, turning each intent into state changes or one-off effects. Simple field edits go
 * straight into state. A generated code is sent to the view as an effect and reaches state only
 * through OnCodeChanged. On create, the code is checked, the state is marked CREATING, and the
 * interactor then builds the link and copies it on IO. Success ends in CREATED and a close effect;
 * failure shows a toast and returns to IDLE.
 */
package ru.fenmevio.express.ui.components.create_link

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.domain.interactors.chat.GenerateLinkParams
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException
import ru.fenmevio.express.exceptions.SocketClosedException
import ru.fenmevio.express.utils.PasswordGenerator

class CreateLinkOptionsViewModel(
    initialState: CreateLinkState,
    private val joinDeepLinkInteractor: JoinDeepLinkInteractor,
    private val passwordGenerator: PasswordGenerator
) : MviViewModel<CreateLinkState, CreateLinkEffect, CreateLinkIntent>(initialState) {

    override fun handleIntent(intent: CreateLinkIntent) {
        when (intent) {
            is CreateLinkIntent.OnCodeChanged -> reduceState { copy(code = intent.code) }

            CreateLinkIntent.OnCodeGenerateClick -> {
                // The random code is not written to state here, so validation in OnCreateClick
                // sees it only after the view reports it back.
                sendEffect { CreateLinkEffect.SetRandomCode(passwordGenerator.generate(MAX_CODE_LENGTH)) }
            }

            CreateLinkIntent.OnCreateClick -> {
                // Null, empty and whitespace-only codes all fail. For example, codeRequired true
                // with code "  " shows the error and no request starts.
                if (currentState.codeRequired && currentState.code.isNullOrBlank()) {
                    sendEffect { CreateLinkEffect.ShowCodeError(R.string.group_chat_info_create_link_dialog_error_user_code_empty) }
                    return
                }

                reduceState { copy(createState = CreateState.CREATING) }

                launchOnIO {
                    runCatching {
                        joinDeepLinkInteractor.generateAndCopyToClipboard(
                            chatId = currentState.chatId,
                            chatType = currentState.chatType,
                            params = GenerateLinkParams(
                                linkType = currentState.linkType.realName,
                                ttl = currentState.ttl,
                                code = if (currentState.codeRequired) currentState.code else null
                            )
                        )
                        sendEffect { ShowToastExtEffect.Default(R.string.group_chat_info_link_copied) }
                    }.onFailure {
                        when (it) {
                            is SocketClosedException, is PhoenixClientNotConnectedException -> {
                                sendEffect { ShowToastExtEffect.Default(R.string.network_error) }
                            }

                            else -> sendEffect { ShowToastExtEffect.Default(R.string.group_chat_info_create_link_dialog_error_default) }
                        }
                        // Going back to IDLE after a failure lets the user try again with the same
                        // options.
                        reduceState { copy(createState = CreateState.IDLE) }
                    }.onSuccess {
                        reduceState { copy(createState = CreateState.CREATED) }
                        sendEffect { CreateLinkEffect.Close }
                    }
                }
            }

            is CreateLinkIntent.OnSelectLinkType -> reduceState { copy(linkType = intent.linkType) }
            is CreateLinkIntent.OnSelectTtl -> reduceState { copy(ttl = intent.ttl) }
            is CreateLinkIntent.SwitchCodeRequired -> {
                reduceState {
                    copy(codeRequired = intent.required)
                }
                // Only turning the requirement on fills in a new code. Turning it off leaves the
                // old code in state.
                if (intent.required) {
                    sendEffect { CreateLinkEffect.SetRandomCode(passwordGenerator.generate(MAX_CODE_LENGTH)) }
                }
            }
        }
    }

    companion object {
        /**
         * Both generation paths use this length, so each random code has eight characters.
         */
        const val MAX_CODE_LENGTH = 8
    }
}
