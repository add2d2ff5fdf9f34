/*
 * Handles the create-chat screen's intents by producing new immutable states through reduceState
 * and one-off effects through sendEffect, both inherited from MviViewModel. Search mode, the two
 * loading flags and the selected members live in the state. Navigation goes out only as effects:
 * going back, opening a form for a chat type, or opening the finish step. Before each forward
 * navigation the handler clears searching, so the screen leaves search mode first.
 */
package ru.fenmevio.express.ui.screens.create_chat.create

import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatMemberVO

class CreateChatViewModel(initialState: CreateChatState) :
    MviViewModel<CreateChatState, CreateChatEffect, CreateChatIntent>(initialState) {
    override fun handleIntent(intent: CreateChatIntent) {
        when (intent) {
            is CreateChatIntent.OnBackPressed -> {
                with(currentState) {
                    // Back works in two steps: a press while searching only closes search, and
                    // only a press outside search mode sends GoBack.
                    if (searching) {
                        reduceState { copy(searching = false) }
                    } else {
                        sendEffect { CreateChatEffect.GoBack }
                    }
                }
            }
            is CreateChatIntent.DataLoadingStateChanged -> {
                reduceState {
                    // Each type changes only its own flag and keeps the other, so fetching and
                    // searching can both show as loading at once.
                    when (intent.type) {
                        CreateChatIntent.DataLoadingStateChanged.Type.FETCHING -> {
                            copy(
                                dataLoadingState = currentState.dataLoadingState.copy(
                                    fetching = intent.loading
                                )
                            )
                        }
                        CreateChatIntent.DataLoadingStateChanged.Type.SEARCHING -> {
                            copy(
                                dataLoadingState = currentState.dataLoadingState.copy(
                                    searching = intent.loading
                                )
                            )
                        }
                    }
                }
            }
            is CreateChatIntent.SearchStateChanged -> {
                reduceState {
                    copy(
                        searching = intent.search
                    )
                }
            }
            is CreateChatIntent.CreateByType -> {
                reduceState {
                    copy(
                        searching = false
                    )
                }
                sendEffect { CreateChatEffect.OpenCreateChatFragment(intent.chatType) }
            }
            is CreateChatIntent.MembersSelectChanged -> {
                reduceState {
                    // The selection is replaced as a whole with the intent's list, not merged with
                    // the earlier one.
                    currentState.copy(
                        selectedMembers = intent.members
                    )
                }
            }
            is CreateChatIntent.OnNextClick -> {
                reduceState { copy(searching = false) }
                // Stage and members are read after the reduce, which changes only searching, so
                // they still hold the values from before Next.
                val stage = currentState.stage
                val members = currentState.selectedMembers
                // In any other stage, Next only closes search and sends no effect.
                if (stage is CreateChatStage.ChooseMembers) {
                    // Only contacts that have a huid can become chat members
                    val chatMembers = members.mapNotNull { member ->
                        member.huid?.let { huid ->
                            CreateChatMemberVO(
                                huid = huid,
                                name = member.name,
                                avatar = member.avatar,
                                accessoryType = member.connType
                            )
                        }
                    }
                    // For example, three selected contacts where one has no huid open the finish
                    // step with two members.
                    sendEffect {
                        CreateChatEffect.OpenCreateChatFinishFragment(
                            stage.chatType,
                            ArrayList(chatMembers)
                        )
                    }
                }
            }
        }
    }
}
