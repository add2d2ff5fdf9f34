/*
 * Shows the emoji picker page, a grid of emojis grouped under category headers with a tab row for
 * jumping between categories. State from EmojiContentViewModel arrives in renderState. The first
 * Loaded state builds the tabs and the adapter list, and later ones only add, remove or refresh
 * the recent tab and rows. Tab taps scroll the grid through tabSelectedListener, while
 * CategoryTabScrollListener selects tabs during scrolling; each one detaches the other's listener
 * around its own change so they do not trigger each other. Emoji taps go both to the view model as
 * an intent and to emojiCallback.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.emoji.Emoji
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiCallback
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item.EmojiItemNavigation

class EmojiContentFragment : BaseMviFragment<EmojiContentState, EmojiContentEffect, EmojiContentIntent>(R.layout.fragment_emoji_content), EmojiItemNavigation {

    @Inject
    override lateinit var viewModel: EmojiContentViewModel
    @Inject
    lateinit var adapter: EmojiListAdapter
    /**
     * Must be set before any emoji click, since onEmojiClick calls it directly; reading it
     * unassigned throws.
     */
    lateinit var emojiCallback: EmojiCallback
    /**
     * Created in setupEmojiList, and used by tabSelectedListener to detach and reattach it around
     * programmatic jumps.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    override val fullscreen: Boolean
        get() = false

    override fun injectDependencies() {
        // The module holds this fragment, so the view model and adapter it provides are bound to
        // this fragment.
        ExpressApp.get(requireContext()).appComponent.plus(EmojiContentModule(this)).inject(this)
    }

    companion object {
        fun newInstance(
            emojiCallback: EmojiCallback
        ): EmojiContentFragment {
            val fragment = EmojiContentFragment()
            // emojiCallback is assigned here, or by EmojiContentTypesAdapter on an instance its
            // pager restores.
            fragment.emojiCallback = emojiCallback
            return fragment
        }
    }

    /**
     * The intent goes to the view model, and the callback passes the emoji on as an EmojiItem to
     * the keyboard owner.
     */
    override fun onEmojiClick(emoji: Emoji) {
        emitIntent(EmojiContentIntent.OnEmojiClick(emoji))
        emojiCallback.onItemSelected(
            EmojiKeyboardItem.EmojiItem(emoji)
        )
    }

    fun onKeyboardHide(){
        // The check skips the intent if injection has not run yet, since emitting would read the
        // uninitialized viewModel.
        if (::viewModel.isInitialized) emitIntent(EmojiContentIntent.SaveEmojisAndSetCategories)
    }

    override fun setupView() {
        setupEmojiList()
        requireView().findViewById<TabLayout>(R.id.tl_emoji_categories)
            .addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * Builds a tab with a custom icon view and tags it with categoryId, the value both scroll
     * paths match on. A position from 0 to tabCount inserts the tab there; any other value, such
     * as -1, appends it.
     */
    fun addCategoryTab(categoryId: Int, @DrawableRes iconRes: Int, position: Int) {
        val tab = requireView().findViewById<TabLayout>(R.id.tl_emoji_categories).newTab()
        val tabView = View.inflate(
            requireContext(),
            R.layout.tab_emoji_category,
            null
        )
        tabView.findViewById<ImageView>(R.id.iv_tab_icon).setImageResource(iconRes)
        tab.customView = tabView
        tab.tag = categoryId

        if (position >= 0 && position <= requireView().findViewById<TabLayout>(R.id.tl_emoji_categories).tabCount) requireView().findViewById<TabLayout>(R.id.tl_emoji_categories).addTab(tab, position) else requireView().findViewById<TabLayout>(
            R.id.tl_emoji_categories
        ).addTab(tab)
    }

    fun setupEmojiList() {
        val window = requireActivity().window
        // The column count depends on the window width, which is not usable before layout, so
        // setup is retried on the decor view's queue until it has been laid out.
        if (!window.decorView.isLaidOut) {
            window.decorView.post { setupEmojiList() }
            return
        }
        val emojiSize = requireContext().resources.getDimension(R.dimen.emoji_size)
        // Example: a 1080px window and 40px emojis give 27 columns; coerceAtLeast keeps one column
        // when an emoji is wider than the window.
        val manager = GridLayoutManager(requireContext(), (requireActivity().window.decorView.width / emojiSize).toInt().coerceAtLeast(1))

        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Headers span a whole row, so each category starts on a new line.
                return if (adapter.isHeader(position)) {
                    manager.spanCount
                } else {
                    1
                }
            }
        }

        onScrollListener = CategoryTabScrollListener(manager, this)

        requireView().findViewById<RecyclerView>(R.id.rv_emoji_category_items).apply {
            addOnScrollListener(onScrollListener)
            layoutManager = manager
            adapter = this@EmojiContentFragment.adapter
        }
    }

    override fun renderEffect(effect: MviEffect) {}

    override fun renderState(newState: EmojiContentState, oldState: EmojiContentState?) {
        when (newState) {
            is EmojiContentState.Idle -> return
            is EmojiContentState.Loaded -> {
                // On later Loaded states only the recent section changes. The recent tab uses tag
                // 0 and is placed first, so the first tab shows whether it is present; a non-Int
                // tag counts as absent.
                if (oldState is EmojiContentState.Loaded) {
                    val tab = requireView().findViewById<TabLayout>(R.id.tl_emoji_categories).getTabAt(0) ?: return
                    val isRecentTab = (tab.tag as? Int)?.equals(0) ?: false

                    if (newState.recentEmojiItems.isEmpty()) {
                        if (isRecentTab) requireView().findViewById<TabLayout>(R.id.tl_emoji_categories).removeTab(tab)
                    } else {
                        if (!isRecentTab) {
                            // Index 0 puts the recent tab ahead of the category tabs.
                            addCategoryTab(0, R.drawable.ic_recent, 0)
                        }

                        // Only the recent rows are replaced, and the 0 passed matches the id the
                        // recent items carry.
                        adapter.setRecentEmojis(
                            newState.recentEmojiItems.map { EmojiListItem.EmojiItem(it, 0) },
                            0
                        )
                    }
                } else {
                    if (newState.recentEmojiItems.isNotEmpty()) {
                        // -1 appends, so on this first render the recent tab comes first and the
                        // category tabs follow in list order.
                        addCategoryTab(0, R.drawable.ic_recent, -1)
                    }
                    // Each category's title resource id serves as its category id, both for the
                    // tab tag and for its EmojiItem rows.
                    newState.categories.forEach { category -> addCategoryTab(category.titleRes, category.iconRes, -1) }

                    // Recent emojis come first with no header, then each category as a Header
                    // followed by its emojis; 3 recent and two categories of 10 give 3 + 11 + 11 =
                    // 25 items.
                    adapter.submitList(
                        newState.recentEmojiItems.map { EmojiListItem.EmojiItem(it, 0) } +
                                newState.categories.flatMap { category ->
                                    mutableListOf<EmojiListItem>(EmojiListItem.Header(category))
                                        .also {
                                            it.addAll(category.emojis.map { emojiItem ->
                                                EmojiListItem.EmojiItem(emojiItem, category.titleRes)
                                            })
                                        }
                                }
                    )
                }
            }
        }
    }

    /**
     * Selection and reselection both scroll, so tapping the current tab again returns to the start
     * of its category.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            scrollToTabCategory(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            scrollToTabCategory(tab)
        }

        private fun scrollToTabCategory(tab: TabLayout.Tab?) {
            // Tabs without an Int tag, and categories the adapter has no position for, are
            // ignored.
            val categoryId = tab?.tag as? Int ?: return
            val categoryPosition = adapter.getFirstItemPositionInCategory(categoryId) ?: return

            requireView().findViewById<RecyclerView>(R.id.rv_emoji_category_items).apply {
                // The scroll listener is detached so the jump does not reselect tabs while it
                // moves, and stopScroll ends any fling that would otherwise carry on past the
                // target.
                removeOnScrollListener(onScrollListener)
                stopScroll()
                (layoutManager as? GridLayoutManager)
                    ?.scrollToPositionWithOffset(categoryPosition, -1)
                addOnScrollListener(onScrollListener)
            }
        }
    }
}
