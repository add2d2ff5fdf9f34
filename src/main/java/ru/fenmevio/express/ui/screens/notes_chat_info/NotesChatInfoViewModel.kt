/*
 * Drives a notes chat info screen in an MVI style: handleIntent turns each user intent into
 * one-off effects through sendEffect and into state changes through reduceState. Chat details load
 * on IO as soon as the view model is built, and most intents only act once notesChatInfoVO holds a
 * chatId. Clearing messages and loading all messages run as IO coroutines that mark progress in
 * state, then set a final or restored state. The load-all job is kept in a field so that the stop
 * intent can cancel it, which sends that coroutine down its cancellation branch.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.exceptions.ChatAlreadyLoadedException
import unnamed.loadNotesChatInfo

/**
 * Starts with debug info turned off. Other state fields keep the defaults of NotesChatInfoState.
 */
class NotesChatInfoViewModel(
    internal val createChatInteractor: CreateChatInteractor,
    internal val localeProvider: LocaleProvider,
    internal val getEventsInteractor: GetEventsInteractor,
    private val deleteAndLeaveChatInteractor: DeleteAndLeaveChatInteractor
) : MviViewModel<NotesChatInfoState, NotesChatInfoEffect, NotesChatInfoIntent>(
    NotesChatInfoState(isDebugInfoEnable = false)
) {
    /**
     * Set by each load-all click and read only by OnStopLoadingAllMessages. It stays null until
     * the first load starts.
     */
    private var loadAllMessagesJob: Job? = null

    init {
        // Runs on construction, so the info request is already in flight before the first intent
        // arrives.
        getChatInfo()
    }

    internal fun getChatInfo() {
        launchOnIO { loadNotesChatInfo() }
    }

    override fun handleIntent(intent: NotesChatInfoIntent) {
        when (intent) {
            is NotesChatInfoIntent.OnClearMessagesClick -> {
                // If the info has not loaded yet or has no chatId, the click does nothing and no
                // dialog is shown.
                currentState.notesChatInfoVO?.chatId?.let {
                    sendEffect { NotesChatInfoEffect.ClearMessagesDialog(it) }
                }
            }

            is NotesChatInfoIntent.OnClearMessageDialogConfirmed -> {
                launchOnIO {
                    // PROGRESS is set before the request, and the finally block always puts IDLE
                    // back, whether the call succeeds or fails.
                    reduceState { copy(clearAllMessagesState = OperationState.PROGRESS) }
                    try {
                        deleteAndLeaveChatInteractor.clearMessages(intent.chatId).await()
                        // On success the load-all state goes back to Idle, so a Done depth shown
                        // earlier is dropped.
                        reduceState { copy(loadAllMessagesState = LoadMessagesState.Idle) }
                    } catch (exc: Exception) {
                        sendEffect {
                            // The retry action sends the same confirmed intent, with the same
                            // chatId, back through handleIntent.
                            ShowSnackbarExtEffect.Default(
                                text = R.string.notes_chat_info_error_delete_messages,
                                action = ShowSnackbarExtEffect.Action(
                                    title = R.string.snackbar_retry,
                                    onActionClick = { handleIntent(intent) }
                                ),
                                duration = 0
                            )
                        }
                    } finally {
                        reduceState { copy(clearAllMessagesState = OperationState.IDLE) }
                    }
                }
            }

            is NotesChatInfoIntent.OnDebugInfoClick -> {
                currentState.notesChatInfoVO?.chatId?.let {
                    // The chatId is passed as both arguments of the dialog effect.
                    sendEffect { NotesChatInfoEffect.ShowDebugInfoDialog(it, it) }
                }
            }

            is NotesChatInfoIntent.OnOpenSearchForChat -> sendEffect {
                NotesChatInfoEffect.ReturnToChatForSearch
            }

            is NotesChatInfoIntent.OnRoutingClick -> {
                currentState.notesChatInfoVO?.chatId?.let {
                    sendEffect { NotesChatInfoEffect.ShowRouting(it) }
                }
            }

            is NotesChatInfoIntent.OnSharedMediaClick -> {
                currentState.notesChatInfoVO?.chatId?.let {
                    sendEffect { NotesChatInfoEffect.ShowSharedMedia(it) }
                }
            }

            is NotesChatInfoIntent.OnLoadAllMessagesClick -> {
                // previousState keeps the state only when it is Done. For example, Done(depth,
                // locale) is restored after a failure or a stop, while Idle or Progress turn into
                // null and then fall back to Idle.
                currentState.notesChatInfoVO?.chatId?.let { chatId ->
                    val previousState = currentState.loadAllMessagesState
                        .takeIf { it is LoadMessagesState.Done }

                    loadAllMessagesJob = launchOnIO {
                        reduceState { copy(loadAllMessagesState = LoadMessagesState.Progress) }
                        try {
                            val latestMessageDate =
                                getEventsInteractor.loadAllChatEvents(chatId).awaitFirstOrNull()
                            // A null value means the stream completed without emitting a date, so
                            // no depth is shown.
                            if (latestMessageDate == null) {
                                reduceState { copy(loadAllMessagesState = LoadMessagesState.Idle) }
                            } else {
                                // The locale is read at completion time and stored with the date
                                // inside Done.
                                reduceState {
                                    copy(
                                        loadAllMessagesState = LoadMessagesState.Done(
                                            depth = latestMessageDate,
                                            locale = localeProvider.locale
                                        )
                                    )
                                }
                            }
                        } catch (exc: ChatAlreadyLoadedException) {
                            // This is caught before the generic Exception branch, so an
                            // already-loaded chat gets its own message instead of the error
                            // snackbar.
                            sendEffect {
                                ShowSnackbarExtEffect.Default(
                                    text = R.string.notes_chat_info_load_all_messages_chat_loaded
                                )
                            }
                            reduceState {
                                copy(loadAllMessagesState = previousState ?: LoadMessagesState.Idle)
                            }
                        } catch (exc: CancellationException) {
                            // kotlinx CancellationException is an Exception, so without this
                            // branch the generic catch would swallow a stop and show an error.
                            // Rethrowing it lets the coroutine finish as cancelled.
                            reduceState {
                                copy(loadAllMessagesState = previousState ?: LoadMessagesState.Idle)
                            }
                            throw exc
                        } catch (err: Exception) {
                            sendEffect {
                                ShowSnackbarExtEffect.ShareError(
                                    text = R.string.notes_chat_info_load_all_messages_error,
                                    errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(cause = err)
                                )
                            }
                            reduceState {
                                copy(loadAllMessagesState = previousState ?: LoadMessagesState.Idle)
                            }
                        }
                    }
                }
            }

            is NotesChatInfoIntent.OnStopLoadingAllMessages -> {
                // Cancelling makes the running load throw CancellationException, which restores
                // previousState. If no load has started, nothing happens.
                loadAllMessagesJob?.cancel()
            }
        }
    }
}
