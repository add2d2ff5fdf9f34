/*
 * Runs emoji search as an MVI screen. Typed text is debounced and sent as QueryChanged. Rendered
 * state fills a horizontal row with either the matches or, for an empty query, the recent emoji.
 * Row taps go out as OnEmojiClick, and the resulting effects reach the two callbacks set by
 * newInstance.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_emoji_search.*
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.emoji.Emoji
import ru.fenmevio.express.extensions.focusAndShowKeyboard
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiCallback
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiListItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item.EmojiItemNavigation

class EmojiSearchFragment : BaseMviFragment<EmojiSearchState, EmojiSearchEffect, EmojiSearchIntent>(R.layout.fragment_emoji_search), EmojiItemNavigation {

    @Inject
    override lateinit var viewModel: EmojiSearchViewModel

    /**
     * Set by newInstance; while it is null, InsertEmoji effects do nothing.
     */
    var emojiCallback: EmojiCallback? = null

    var emojiSearchCallback: EmojiSearchCallback? = null

    override val fullscreen: Boolean
        get() = false

    private val adapter: SearchEmojiListAdapter by lazy { SearchEmojiListAdapter(this) }

    /**
     * Reads the field when it runs, not when it is posted, so after a burst of typing it sends
     * only the latest text.
     */
    private val emojiSearchRunnable: Runnable by lazy {
        Runnable {
            emitIntent(EmojiSearchIntent.QueryChanged(et_search_emoji.text.toString()))
        }
    }

    override fun injectDependencies() {
        // Builds the search subcomponent from the app component with a module that holds this
        // fragment, then injects viewModel.
        ExpressApp.get(requireContext()).appComponent.plus(EmojiSearchModule(this)).inject(this)
    }

    override fun setupView() {
        rv_search_emoji_items.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rv_search_emoji_items.adapter = adapter

        iv_close_search.setOnClickListener { emojiSearchCallback?.onCloseSearch() }
        // Setting the text to null also fires the watcher, so an empty query is sent after the
        // delay and the clear button hides.
        iv_clear_search.setOnClickListener { et_search_emoji.text = null }
        et_search_emoji.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Debounce the search while the user is typing
                iv_clear_search.removeCallbacks(emojiSearchRunnable)
                // For example, typing three letters within 300 ms cancels the first two posts, so
                // one QueryChanged is emitted 300 ms after the last letter.
                iv_clear_search.postDelayed(emojiSearchRunnable, 300L)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                iv_clear_search.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    override fun renderState(newState: EmojiSearchState, oldState: EmojiSearchState?) {
        when(val searchState = newState.searchState) {
            is SearchState.Searched -> {
                adapter.setEmoji(searchState.foundEmoji.map { EmojiListItem.EmojiItem(it, 0) })
            }
            SearchState.EmptyQuery -> {
                // With an empty query, the row shows the state's recent emoji instead of search
                // results.
                adapter.setEmoji(newState.recentEmojiList.map { EmojiListItem.EmojiItem(it, 0) })
            }
        }

    }

    override fun renderEffect(effect: MviEffect) {
        when(effect) {
            is EmojiSearchEffect.CloseSearch -> emojiSearchCallback?.onCloseSearch()
            is EmojiSearchEffect.InsertEmoji -> emojiCallback?.onItemSelected(EmojiKeyboardItem.EmojiItem(effect.emoji))
        }
    }

    /**
     * Clears any previous query before focusing the field and showing the soft keyboard, so each
     * search starts empty.
     */
    fun startSearch() {
        resetSearch()
        et_search_emoji.focusAndShowKeyboard()
    }

    fun resetSearch() {
        et_search_emoji.text = null
    }

    override fun onEmojiClick(emoji: Emoji) {
        emitIntent(EmojiSearchIntent.OnEmojiClick(emoji))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending search post so the runnable does not run after this view is destroyed.
        iv_clear_search.removeCallbacks(emojiSearchRunnable)
    }

    companion object {
        /**
         * Both callbacks are plain fields rather than saved arguments, so only instances built
         * here have them.
         */
        fun newInstance(emojiCallback: EmojiCallback, emojiSearchCallback: EmojiSearchCallback): EmojiSearchFragment {
            return EmojiSearchFragment().also {
                it.emojiCallback = emojiCallback
                it.emojiSearchCallback = emojiSearchCallback
            }
        }
    }
}
