/*
 * Drives the chat description screen as an MVI view model. The constructor either exits at once on
 * an empty chat id or starts loading the description from one of two sources. After that,
 * handleIntent switches between view and edit modes, renders the text and saves edits. State
 * changes only through reduceState, and one-off screen actions go out through sendEffect.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description

import android.text.SpannableString
import android.text.util.Linkify
import androidx.core.text.util.LinkifyCompat
import ru.fenmevio.express.R
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.domain.interactors.chat.UpdateChatInteractor
import unnamed.LoadCatalogDescription
import unnamed.LoadChatDescription
import unnamed.SetLoadingStateLambda

/**
 * isOpenChat is read only in init, to pick which loader runs. The DAOs are internal, so code in
 * the same module can reach them.
 */
class ChatDescriptionViewModel(
    initialState: ChatDescriptionState,
    isOpenChat: Boolean,
    internal val chatDescriptionDao: ChatDescriptionDao,
    internal val catalogDao: CatalogDao,
    private val updateChatInteractor: UpdateChatInteractor,
    private val markdownInteractor: MarkdownInteractor
) : MviViewModel<ChatDescriptionState, ChatDescriptionEffect, ChatDescriptionIntent>(initialState) {

    init {
        // An empty chat id leaves nothing to load, so the screen closes without touching the
        // loading state.
        if (currentState.chatId.isEmpty()) {
            sendEffect { ChatDescriptionEffect.Exit }
        } else {
            val chatId = currentState.chatId

            // Both branches reduce state the same way before the IO load starts. Only the loader
            // differs, and only the catalog loader is given this view model.
            if (isOpenChat) {
                reduceState(SetLoadingStateLambda(this))
                launchOnIO { LoadCatalogDescription(this@ChatDescriptionViewModel, chatId) }
            } else {
                reduceState(SetLoadingStateLambda(this))
                launchOnIO { LoadChatDescription(chatId) }
            }
        }
    }

    /**
     * Builds two spans from one raw string: readOnlyText is the markdown-rendered form and
     * enabledText is the raw text, and both are linkified. A null text becomes an empty
     * description.
     */
    internal fun applyDescriptionText(text: String?) {
        // Links are detected for web URLs, e-mail addresses and phone numbers only
        val readOnlyText = markdownInteractor
            .toMarkdown(text ?: "")
            .let(SpannableString::valueOf)
            .also { LinkifyCompat.addLinks(it, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS) }

        val enabledText = (text?.let(SpannableString::valueOf) ?: SpannableString(""))
            .also { LinkifyCompat.addLinks(it, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS) }

        reduceState {
            currentState.copy(descriptionText = DescriptionText(enabledText, readOnlyText))
        }
    }

    override fun handleIntent(intent: ChatDescriptionIntent) {
        when (intent) {
            is ChatDescriptionIntent.OnSaveChangesClick -> {
                val chatId = currentState.chatId
                val initialDescription = currentState.initialDescription
                val editedDescription = intent.editedDescription

                // The check uses the untrimmed text but the save sends the trimmed text, so "abc "
                // against an initial "abc" still saves "abc". An unchanged description exits
                // without any request.
                if (initialDescription != editedDescription) {
                    reduceState { currentState.copy(loadingState = LoadingState.Loading) }
                    launchOnIO {
                        try {
                            updateChatInteractor.updateChatDescription(chatId, editedDescription.trim())
                            sendEffect { ChatDescriptionEffect.Exit }
                        } catch (e: Exception) {
                            sendEffect {
                                ShowSnackbarExtEffect.Default(
                                    R.string.description_error_update_description_error,
                                    ShowSnackbarExtEffect.Action(R.string.snackbar_retry) {
                                        // Retry re-dispatches the same intent, so it re-reads the
                                        // chat id and initial description from the state at that
                                        // moment.
                                        handleIntent(intent)
                                    },
                                    0
                                )
                            }
                        } finally {
                            // This runs after both success and failure, so loading is cleared even
                            // after the Exit effect was sent.
                            reduceState { currentState.copy(loadingState = LoadingState.Idle) }
                        }
                    }
                } else {
                    sendEffect { ChatDescriptionEffect.Exit }
                }
            }
            is ChatDescriptionIntent.OnViewClick -> {
                // The edited text is rendered before the switch to View, so View mode shows the
                // text just typed.
                applyDescriptionText(intent.editedDescription)
                reduceState {
                    currentState.copy(viewMode = ViewMode.View)
                }
            }

            ChatDescriptionIntent.OnEditClick -> {
                reduceState {
                    currentState.copy(viewMode = ViewMode.Edit)
                }
            }
            ChatDescriptionIntent.OnCreateOptionsMenu ->
                sendEffect { ChatDescriptionEffect.UpdateOptionsMenu(currentState) }
        }
    }
}
