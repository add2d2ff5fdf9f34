/*
 * Holds the search form as SearchParametersState and turns each SearchParametersIntent into a
 * state change, a one-off effect, or both. Chat and sender chips enter state at once, while their
 * avatars load on the IO dispatcher and reach the view later through AddChat or AddSender effects.
 * Each date field keeps its own error flag, and the Check intents turn a set flag into an error
 * effect. A search starts only from OnStartSearchClick, which fills missing date bounds with
 * minDate and maxDate before calling SearchEventsInteractor.
 */
package ru.fenmevio.express.ui.screens.search.parameters

import android.content.Context
import android.graphics.drawable.Drawable
import java.util.Date
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.chat.MentionVoData
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.search.EventsSearchParams
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor
import timber.log.Timber
import unnamed.ChatEffectsLoader
import unnamed.LoadSearchAvatarsCoroutine

/**
 * Search parameters screen: the text, the date range and the chat and sender chips. Starting the
 * search hands the parameters to SearchEventsInteractor; the host screen follows its progress.
 */
class SearchParametersViewModel(
    initialState: SearchParametersState,
    private val searchEventsInteractor: SearchEventsInteractor,
    internal val getNameAvatarInteractor: GetNameAvatarInteractor,
    internal val profilesInteractor: ProfilesInteractor,
    internal val chatsDao: ChatsDao
) : MviViewModel<SearchParametersState, SearchParametersEffect, SearchParametersIntent>(initialState) {

    override fun handleIntent(intent: SearchParametersIntent) {
        when (intent) {
            // The chips of a restored state are drawn again for the new view.
            is SearchParametersIntent.OnCreate -> {
                // Each loader runs only when its list is non-empty, and it works on the list read
                // here.
                val state = currentState
                if (state.chats.isNotEmpty()) {
                    launchOnIO { ChatEffectsLoader(this@SearchParametersViewModel, state.chats, intent.context).load() }
                }
                if (state.senders.isNotEmpty()) {
                    launchOnIO { LoadSearchAvatarsCoroutine(state.senders, this@SearchParametersViewModel, intent.context)() }
                }
            }
            is SearchParametersIntent.OnTextChanged -> reduceState {
                // The error flag follows each edit: for example "  " sets it and "a" clears it,
                // while the message itself waits for CheckSearchText.
                copy(text = intent.text, hasTextError = intent.text.isBlank())
            }
            is SearchParametersIntent.OnChatSuggestsTextChanged -> {
                // Chats already chosen are not suggested again.
                if (intent.text.isBlank()) {
                    sendEffect { SearchParametersEffect.HideChatSuggests }
                } else {
                    sendEffect { SearchParametersEffect.ShowChatSuggests(intent.text, currentState.chats) }
                }
            }
            is SearchParametersIntent.OnUserSuggestsTextChanged -> {
                if (intent.text.isBlank()) {
                    sendEffect { SearchParametersEffect.HideUserSuggests }
                } else {
                    // As for chats, the chosen senders go along with the query text; a blank query
                    // hides the list instead.
                    sendEffect { SearchParametersEffect.ShowUserSuggests(intent.text, currentState.senders) }
                }
            }
            is SearchParametersIntent.OnChatSuggestItemClick -> {
                // A mention whose data is not a chat is ignored, and a chat already in the list is
                // not added twice: with chats = [a], a click on a returns here with no effect.
                val chatId = (intent.mentionVo.data as? MentionVoData.Chat)?.groupChatId ?: return
                if (currentState.chats.contains(chatId)) return
                // The id goes into state before the avatar is loaded, so the search parameters
                // hold the chat even while the avatar is still loading.
                reduceState { copy(chats = chats + chatId) }
                launchOnIO {
                    // loadMentionAvatar blocks, which is why it runs inside launchOnIO; the chip
                    // appears only through the effect that follows.
                    val drawable = loadMentionAvatar(intent.context, intent.mentionVo)
                    sendEffect { SearchParametersEffect.AddChat(chatId, intent.mentionVo.name, drawable) }
                }
            }
            is SearchParametersIntent.OnUserSuggestItemClick -> {
                // Same steps as for chats, keyed by the user's huid instead of the group chat id.
                val huid = (intent.mentionVo.data as? MentionVoData.User)?.huid ?: return
                if (currentState.senders.contains(huid)) return
                reduceState { copy(senders = senders + huid) }
                launchOnIO {
                    val drawable = loadMentionAvatar(intent.context, intent.mentionVo)
                    sendEffect { SearchParametersEffect.AddSender(huid, intent.mentionVo.name, drawable) }
                }
            }
            // The picker for the start of the range ends at the chosen end, and the other way
            // round.
            SearchParametersIntent.OnDateFromInputClick -> {
                // With neither bound set the picker opens on today; with only an end set it opens
                // on that end. Either way it can't go past that end or before the epoch.
                val state = currentState
                sendEffect {
                    SearchParametersEffect.ShowDatePickerDialog(
                        currentDate = (state.dateFrom ?: state.dateTo ?: maxDate).time,
                        minDate = minDate.time,
                        maxDate = (state.dateTo ?: maxDate).time,
                        onDateSet = DateToSelectedFunction(this)
                    )
                }
            }
            SearchParametersIntent.OnDateToInputClick -> {
                val state = currentState
                sendEffect {
                    // The end picker opens on the chosen end or on today, and can't go before the
                    // chosen start or past today.
                    SearchParametersEffect.ShowDatePickerDialog(
                        currentDate = (state.dateTo ?: maxDate).time,
                        minDate = (state.dateFrom ?: minDate).time,
                        maxDate = maxDate.time,
                        onDateSet = DateFromSelectedFunction(this)
                    )
                }
            }
            is SearchParametersIntent.OnStartSearchClick -> {
                val state = currentState
                // A searchText carried by the intent wins over the stored text, so text passed
                // with the click is used even when it differs from state.text.
                val text = intent.searchText ?: state.text
                // Blank text stops here: it sets the error flag and shows the message at once,
                // without waiting for CheckSearchText.
                if (text.isBlank()) {
                    reduceState { copy(hasTextError = true) }
                    sendEffect { SearchParametersEffect.ShowSearchTextError }
                    return
                }
                // canStartSearch is checked on a copy holding the chosen text, without writing
                // that text back to state.
                if (!state.copy(text = text).canStartSearch()) return
                // Missing bounds become the widest range. The text is trimmed only here, so "
                // report " is searched as "report" while the field keeps its spaces.
                searchEventsInteractor.startSearch(
                    EventsSearchParams(
                        text = text.trim(),
                        chats = state.chats,
                        users = state.senders,
                        from = state.dateFrom ?: minDate,
                        to = state.dateTo ?: maxDate
                    )
                )
            }
            is SearchParametersIntent.OnChatDeleted -> reduceState { copy(chats = chats - intent.chatId) }
            is SearchParametersIntent.OnSenderDeleted -> reduceState { copy(senders = senders - intent.userHuid) }
            is SearchParametersIntent.OnDateFromInput -> {
                val dateTo = currentState.dateTo
                // A start after the end of the range is an error; no date is no bound.
                val hasError = intent.date != null && dateTo != null && intent.date.after(dateTo)
                // The new date is stored even when it is in error. For example, with dateTo 10
                // March, a start of 12 March is kept and hasDateFromError is set; a start equal to
                // dateTo is not after it, so it is no error.
                reduceState { copy(dateFrom = intent.date, hasDateFromError = hasError) }
            }
            is SearchParametersIntent.OnDateToInput -> {
                val dateFrom = currentState.dateFrom
                // Mirror of the start check: an end before the start is an error, and an equal
                // date is not.
                val hasError = intent.date != null && dateFrom != null && intent.date.before(dateFrom)
                reduceState { copy(dateTo = intent.date, hasDateToError = hasError) }
            }
            // The bound is dropped and its field flagged; the other bound and its error flag are
            // left as they were.
            SearchParametersIntent.OnDateFromError -> reduceState { copy(dateFrom = null, hasDateFromError = true) }
            SearchParametersIntent.OnDateToError -> reduceState { copy(dateTo = null, hasDateToError = true) }
            // Errors are shown only once the field loses focus.
            SearchParametersIntent.CheckSearchText -> if (currentState.hasTextError) {
                sendEffect { SearchParametersEffect.ShowSearchTextError }
            }
            SearchParametersIntent.CheckDateFrom -> if (currentState.hasDateFromError) {
                sendEffect { SearchParametersEffect.ShowDateFromError }
            }
            SearchParametersIntent.CheckDateTo -> if (currentState.hasDateToError) {
                sendEffect { SearchParametersEffect.ShowDateToError }
            }
        }
    }

    /**
     * Both bounds come from the date picker, so the range is valid and both errors are cleared.
     */
    fun setDateRange(dateFrom: Date, dateTo: Date) {
        reduceState {
            copy(dateFrom = dateFrom, hasDateFromError = false, dateTo = dateTo, hasDateToError = false)
        }
    }

    /**
     * Loads the avatar as a small circle. Without an avatar, or when it can't be loaded, the
     * initials are drawn on a color picked by the id. Blocks, so it runs off the main thread.
     */
    fun loadAvatarDrawable(context: Context, avatar: String?, name: String, id: String?): Drawable {
        // A null or empty avatar skips the load, and any exception from the load is logged and
        // falls back to the generated circle.
        if (!avatar.isNullOrEmpty()) {
            try {
                return ImageLoader.loadShareChatAvatar(context, avatar)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Without an id the name itself picks the color, so two people with the same name and no
        // id get the same color.
        return AvatarGenerator.generateSmallHashCircle(context, name, id ?: name)
    }

    /**
     * Maps the mention's avatar metadata onto loadAvatarDrawable: the initials serve as the name
     * and the hash as the id.
     */
    private fun loadMentionAvatar(context: Context, mentionVo: MentionVo): Drawable =
        with(mentionVo.nameAvatarMeta) {
            loadAvatarDrawable(context, avatar, avatarInitials, avatarHash)
        }

    companion object {
        /**
         * The widest range a search can cover: from the epoch to now.
         */
        val minDate: Date
            get() = Date(0)
        /**
         * A getter, not a stored value: each read makes a new Date, so "now" is the moment of the
         * read, and the end of a search without an end date is fixed when OnStartSearchClick
         * builds the parameters.
         */
        val maxDate: Date
            get() = Date()
    }
}
