/*
 * Screen for entering search parameters: free text, chats and senders as chips with suggestion
 * lists, and a from/to date range that is typed or picked in a dialog. User actions go out as
 * intents through emitIntent. States arrive in renderState and one-off effects arrive in
 * renderEffect. The suggestion fragments that effects drive are lateinit and are assigned only in
 * setupView, so an effect reaching them earlier would throw. Text watchers are single lazy
 * instances, so renderState can detach them while writing state into the fields and then reattach
 * them.
 */
package ru.fenmevio.express.ui.screens.search.parameters

import android.widget.MultiAutoCompleteTextView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search_parameters.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.feature_auth_enter_phone.views.PhoneTextWatcher
import ru.fenmevio.express.ui.components.mentions.MentionsComponentFragment
import ru.fenmevio.express.ui.views.picker.DatePicker
import ru.fenmevio.express.utils.TimeUtil
import unnamed.ChatSuggestsTextListener
import unnamed.ChipDeletedHandler
import unnamed.DateToFocusListener
import unnamed.MentionClickHandler
import unnamed.SearchDateFocusListener
import unnamed.SearchFocusChangeListener
import unnamed.SearchSendersFocusListener
import unnamed.SearchTextChangeHandler
import unnamed.SearchTextFocusListener
import unnamed.SenderChipDeleteHandler
import unnamed.UserSuggestSelectHandler

class SearchParametersFragment :
    BaseMviFragment<SearchParametersState, SearchParametersEffect, SearchParametersIntent>(
        R.layout.fragment_search_parameters
    ) {

    companion object {
        fun newInstance(): SearchParametersFragment {
            return SearchParametersFragment()
        }
    }

    /**
     * Assigned in setupView and used by renderEffect to show or hide chat suggestions; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var chatSuggestsComponent: MentionsComponentFragment
    lateinit var userSuggestsComponent: MentionsComponentFragment

    @Inject
    override lateinit var viewModel: SearchParametersViewModel

    /**
     * Created once and reused, so that removeTextChangedListener in renderState removes the same
     * instance that setupView added.
     */
    private val searchTextWatcher by lazy { SearchTextWatcher(this) }
    private val dateFromTextWatcher by lazy { DateFromTextWatcher(this) }
    private val dateToTextWatcher by lazy { DateToTextWatcher(this) }

    /**
     * Builds the component from the nearest ancestor fragment that provides one. If no ancestor
     * does, or its component is not SubFeatureSearchParametersDeps, it throws
     * IllegalStateException rather than leaving viewModel unset.
     */
    override fun injectDependencies() {
        // Walk up the parent fragments to the nearest component provider
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }
        val deps = (parent as? ParentComponentProvider<*>)?.getComponent() as? SubFeatureSearchParametersDeps
            ?: throw IllegalStateException("Parent component for $this not found")
        SearchParametersComponent.Initializer
            .init(this, deps)
            .inject(this)
    }

    override fun renderEffect(effect: MviEffect) {
        // Each effect maps to one view action. Error effects only set a blank error, and clearing
        // it is left to renderState when the matching error flag is false.
        when(effect) {
            is SearchParametersEffect.ShowChatSuggests -> {
                chatSuggestsComponent.emitSearchIntent(
                    MentionsComponentFragment.Mode.ChatMentions,
                    effect.searchText,
                    exceptIds = effect.exceptIds
                )
            }
            is SearchParametersEffect.HideChatSuggests -> {
                chatSuggestsComponent.hide()
            }
            is SearchParametersEffect.ShowUserSuggests -> {
                userSuggestsComponent.emitSearchIntent(
                    MentionsComponentFragment.Mode.UserMentions,
                    effect.searchText,
                    exceptIds = effect.exceptIds
                )
            }
            is SearchParametersEffect.HideUserSuggests -> {
                userSuggestsComponent.hide()
            }
            is SearchParametersEffect.ShowDatePickerDialog -> {
                // Shown through childFragmentManager with no tag; the chosen date is handed to the
                // effect's onDateSet callback.
                DatePicker.newInstance(
                    currentDateMillis = effect.currentDate,
                    minDateMillis = effect.minDate,
                    maxDateMillis = effect.maxDate,
                    onDateSet = effect.onDateSet
                ).show(childFragmentManager, null)
            }
            is SearchParametersEffect.AddChat -> {
                requireView().et_chats.addChip(effect.chatId, effect.chatName, effect.chatAvatar, true)
            }
            is SearchParametersEffect.AddSender -> {
                requireView().et_senders.addChip(effect.senderHuid, effect.senderName, effect.senderAvatar, true)
            }
            is SearchParametersEffect.ShowSearchTextError -> {
                // A blank message marks the field as erroneous without showing text
                requireView().til_search_text.error = " "
            }
            is SearchParametersEffect.ShowDateFromError -> {
                requireView().til_date_from.error = " "
            }
            is SearchParametersEffect.ShowDateToError -> {
                requireView().til_date_to.error = " "
            }
        }
    }

    override fun setupView() {
        requireView().toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().et_search_text.addTextChangedListener(searchTextWatcher)
        requireView().et_search_text.onFocusChangeListener = SearchTextFocusListener(this)

        // The suggestion list for chats; a click on an item goes to MentionClickHandler, which
        // holds this fragment.
        chatSuggestsComponent  = MentionsComponentFragment().apply {
            setOnMentionClickListener(MentionClickHandler(this@SearchParametersFragment))
        }

        // replace puts this new instance into the container in place of any earlier one, matching
        // the instance the field now holds.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_chats_suggests, chatSuggestsComponent)
            .commit()


        userSuggestsComponent  = MentionsComponentFragment().apply {
            setOnMentionClickListener(UserSuggestSelectHandler(this@SearchParametersFragment))
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.fl_senders_suggests, userSuggestsComponent)
            .commit()

        // A threshold of 1 lets suggestions start after one typed character, and CommaTokenizer
        // splits entries at commas. Typed text that is not yet a chip goes to
        // ChatSuggestsTextListener.
        requireView().et_chats.apply {
            setOnDeleteChipListener(ChipDeletedHandler(this@SearchParametersFragment))
            threshold = 1
            setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
            onFocusChangeListener = SearchFocusChangeListener(this@SearchParametersFragment)
            setOnTextWithoutChipsChangedListener(ChatSuggestsTextListener(this@SearchParametersFragment))
        }

        requireView().et_senders.apply {
            setOnDeleteChipListener(SenderChipDeleteHandler(this@SearchParametersFragment))
            threshold = 1
            setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
            onFocusChangeListener = SearchSendersFocusListener(this@SearchParametersFragment)
            setOnTextWithoutChipsChangedListener(SearchTextChangeHandler(this@SearchParametersFragment))
        }

        // The click only emits OnDateFromInputClick; a dialog appears only when a
        // ShowDatePickerDialog effect comes back through renderEffect.
        requireView().til_date_from.setStartIconOnClickListener {
            emitIntent(SearchParametersIntent.OnDateFromInputClick)
        }

        requireView().et_date_from.apply {
            // The mask watcher is added before the date watcher, and TextView calls watchers in
            // the order they were added, so dateFromTextWatcher runs after it on each change.
            addTextChangedListener(PhoneTextWatcher.getListener("[00]{.}[00]{.}[00]", this))
            addTextChangedListener(dateFromTextWatcher)
            onFocusChangeListener = SearchDateFocusListener(this@SearchParametersFragment)
        }

        requireView().til_date_to.setStartIconOnClickListener {
            emitIntent(SearchParametersIntent.OnDateToInputClick)
        }

        requireView().et_date_to.apply {
            addTextChangedListener(PhoneTextWatcher.getListener("[00]{.}[00]{.}[00]", this))
            addTextChangedListener(dateToTextWatcher)
            onFocusChangeListener = DateToFocusListener(this@SearchParametersFragment)
            customSelectionActionModeCallback
        }

        requireView().btn_start_search.apply {
            // Reads the search field at click time, so the intent carries the text as currently
            // shown; null text passes through as null.
            setOnClickListener {
                emitIntent(
                    SearchParametersIntent.OnStartSearchClick(requireView().et_search_text.text?.toString())
                )
            }
        }

        // Emitted last, after both suggestion components and all listeners are set, so anything it
        // triggers finds the view fully wired.
        emitIntent(SearchParametersIntent.OnCreate(requireContext()))
    }

    /**
     * When oldState is null, any non-null date counts as changed and is written into its field.
     */
    override fun renderState(newState: SearchParametersState, oldState: SearchParametersState?) {
        // Compared with the field's own text rather than oldState, so text the user just typed,
        // already equal to the state, is not rewritten and the cursor stays put. The watcher is
        // detached during setText so the write does not come back as OnTextChanged.
        if (newState.text != requireView().et_search_text.text?.toString()) {
            requireView().et_search_text.removeTextChangedListener(searchTextWatcher)
            requireView().et_search_text.setText(newState.text)
            requireView().et_search_text.addTextChangedListener(searchTextWatcher)
        }
        // Only a changed, non-null date is written, so a null date in state leaves whatever the
        // user typed. The detached watcher keeps the written text from being parsed and emitted
        // again, and the cursor is then moved to the end.
        if (newState.dateFrom != oldState?.dateFrom && newState.dateFrom != null) {
            requireView().et_date_from.removeTextChangedListener(dateFromTextWatcher)
            requireView().et_date_from.setText(TimeUtil.format(newState.dateFrom, "dd.MM.yy"))
            requireView().et_date_from.setSelection(requireView().et_date_from.text?.length ?: 0)
            requireView().et_date_from.addTextChangedListener(dateFromTextWatcher)
        }
        // Same steps as for the from-date; with the watcher detached, a written date never
        // produces OnDateToInput or OnDateToError.
        if (newState.dateTo != oldState?.dateTo && newState.dateTo != null) {
            requireView().et_date_to.removeTextChangedListener(dateToTextWatcher)
            requireView().et_date_to.setText(TimeUtil.format(newState.dateTo, "dd.MM.yy"))
            requireView().et_date_to.setSelection(requireView().et_date_to.text?.length ?: 0)
            requireView().et_date_to.addTextChangedListener(dateToTextWatcher)
        }
        // Errors are set only by effects and cleared only here once the state flag is false; a
        // true flag leaves any shown error in place.
        if (!newState.hasTextError) {
            requireView().til_search_text.error = null
        }
        if (!newState.hasDateFromError) {
            requireView().til_date_from.error = null
        }
        if (!newState.hasDateToError) {
            requireView().til_date_to.error = null
        }
        // The enabled state follows canStartSearch on every render, whatever else changed.
        requireView().btn_start_search.isEnabled = newState.canStartSearch()
    }
}
