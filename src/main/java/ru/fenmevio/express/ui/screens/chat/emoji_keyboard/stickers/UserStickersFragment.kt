/*
 * Shows the user's sticker packs, with optional recent and favourite sets placed first, as one
 * header-separated sticker grid kept in step with a tab strip. renderState rebuilds the tabs and
 * the adapter list from each new state. Scrolling the grid selects the matching tab while the tab
 * listener is detached, and choosing a tab scrolls the grid while the scroll listener is detached,
 * so neither side feeds back into the other. Tapping a sticker, or sending it from the long-press
 * popup or the pack dialog, emits OnStickerSelected, and the resulting SendSticker effect goes to
 * emojiCallback. endlessScrollListener and stickerPopup are assigned only in setupView, so nothing
 * may use them before it runs.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlin.reflect.KFunction
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.stickers.StickerPackType
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiCallback
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.StickerPackDialogFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItemNavigation
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerListItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.UserStickerPackHeader
import ru.fenmevio.express.ui.screens.common.EndlessScrollListenerV2

/**
 * The type arguments tie the base MVI fragment to this screen's state, effect and intent types,
 * and the layout is fragment_user_stickers.
 */
class UserStickersFragment :
    BaseMviFragment<UserStickersState, UserStickersEffect, UserStickersIntent>(R.layout.fragment_user_stickers) {

    companion object {

        /**
         * emojiCallback is assigned here, or by EmojiContentTypesAdapter on an instance its pager
         * restores, and is read when a SendSticker effect arrives.
         */
        fun newInstance(emojiCallback: EmojiCallback): UserStickersFragment {
            return UserStickersFragment().apply {
                this.emojiCallback = emojiCallback
            }
        }
    }


    /**
     * Filled by the component that injectDependencies builds.
     */
    @Inject
    override lateinit var viewModel: UserStickersViewModel
    /**
     * renderEffect reads this without a check, so it must be assigned before any SendSticker
     * effect arrives or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var emojiCallback: EmojiCallback
    /**
     * Created once in setupView and reused for every long press; updateStickerInPopup swaps its
     * content.
     */
    lateinit var stickerPopup: StickerPopup
    private lateinit var endlessScrollListener: EndlessScrollListenerV2
    /**
     * Lazy, so the grid's span lookup and renderState share the one adapter instance. Only tap and
     * long-press gestures do anything here; the pack click, add and delete callbacks are no-ops.
     */
    private val stickersAdapter: StickersAdapter by lazy {
        StickersAdapter(object : StickerItemNavigation {
            override fun onStickerItemClick(stickerItem: StickerItem) = onStickerSelected(stickerItem)
            override fun onStickerPackClick(stickerPackId: String) {}
            override fun onAddButtonClick(stickerPackId: String) {}
            override fun onDeleteButtonClick(stickerPackId: String) {}
            // Freezing layout and blocking the parent's touch interception keeps the list from
            // scrolling, so finger movement reaches onTouchMove instead. The popup is shown only
            // on its first long press, anchored to cl_main; later calls just change its sticker.
            override fun onStickerLongClick(stickerItem: StickerItem) {
                suppressScroll(true)
                updateStickerInPopup(stickerItem)
                if (!stickerPopup.isShowing) stickerPopup.show(requireView().findViewById<ConstraintLayout>(R.id.cl_main))
            }

            // Undoes both steps of the long press, so scrolling works again once the finger lifts.
            override fun onCancelLongTouch() {
                stickerPopup.dismiss()
                suppressScroll(false)
            }

            // x and y are screen coordinates, so the list's on-screen origin is subtracted first;
            // for example, a finger at (300, 900) over a list placed at (0, 600) looks up the
            // child at (300, 300). Headers fail the StickerItem check, so the popup keeps the last
            // sticker while the finger crosses them.
            override fun onTouchMove(x: Float, y: Float) {
                val location = intArrayOf(0, 0)
                val rvStickerPacks = requireView().findViewById(R.id.rv_sticker_packs) as RecyclerView
                rvStickerPacks.getLocationOnScreen(location)
                val xInView = x - location[0]
                val yInView = y - location[1]

                val view = rvStickerPacks.findChildViewUnder(xInView, yInView)
                if (view != null) {
                    val viewPosition = rvStickerPacks.getChildLayoutPosition(view)
                    val stickerItem = (rvStickerPacks.adapter as? StickersAdapter)?.currentList?.get(viewPosition)
                    if (stickerItem is StickerItem) {
                        updateStickerInPopup(stickerItem)
                    }
                }
            }
        })
    }
    /**
     * Send from the popup goes through the same path as a tap; the other entry opens the pack
     * dialog for the given pack id.
     */
    private val popupMenu = object : StickerPopup.StickerPopupWindowMenu {
        override val onSendClicked: ((StickerItem) -> Unit)? = ::onStickerSelected
        override val onShowStickerPackDialog: ((String) -> Unit)? = ::showStickerPackDialogFragment
    }

    /**
     * The two StickerItem types take their fields in different positional order, so any change
     * here must be mirrored in the reverse mapping in showStickerPackDialogFragment.
     */
    private fun onStickerSelected(item: StickerItem) =
        emitIntent(
            UserStickersIntent.OnStickerSelected(
                EmojiKeyboardItem.StickerItem(
                    item.emoji,
                    item.stickerId,
                    item.stickerPackId,
                    item.stickerPackVersion,
                    item.link,
                    item.linkPreview
                )
            )
        )

    /**
     * Builds a subcomponent whose module is given this fragment, then injects viewModel.
     */
    override fun injectDependencies() {
        ExpressApp.get(requireContext()).appComponent.plus(UserStickersModule(this)).inject(this)
    }

    override val fullscreen = false

    override fun setupView() {
        // Five columns, with headers spanning the whole row; a pack of seven stickers therefore
        // takes a header row, then rows of five and two.
        val gridLayoutManager = GridLayoutManager(requireContext(), 5)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (stickersAdapter.isHeader(position)) gridLayoutManager.spanCount else 1
            }
        }
        // Only onScrolled is used; it keeps the selected tab on the pack whose item is first
        // visible.
        endlessScrollListener =
            object : EndlessScrollListenerV2(gridLayoutManager) {
                override fun onFirstItemVisible(position: Int) {}
                override fun onLastItemVisible(position: Int) {}
                override fun onLoadMoreBackward(totalItemsCount: Int, view: RecyclerView) {}
                override fun onLoadMoreForward(totalItemsCount: Int, view: RecyclerView) {}
                override fun onScrolled(dx: Int, dy: Int) {
                    // Returns -1 while the list has no visible items, which skips the tab sync.
                    val firstVisibleColumn = gridLayoutManager.findFirstVisibleItemPosition()
                    if (firstVisibleColumn != -1) {
                        val visibleStickerPackId = stickersAdapter.getItemStickerPackId(firstVisibleColumn)
                        with(requireView().findViewById<TabLayout>(R.id.tl_sticker_packs)) {
                            // Tabs are matched by the pack-id tag that renderState sets; tab 0
                            // carries no String tag. If no tab matches, the whole onScrolled
                            // returns.
                            val selectedTabPosition = (0..tabCount).firstOrNull { tabPosition ->
                                (getTabAt(tabPosition)?.tag as? String) == visibleStickerPackId
                            } ?: return

                            getTabAt(selectedTabPosition)?.let {
                                if (!it.isSelected) {
                                    // Detaching the listener around select stops the programmatic
                                    // selection from calling scrollToStickerPack and snapping the
                                    // grid back to that pack's header in the middle of a user
                                    // scroll.
                                    removeOnTabSelectedListener(onTabSelectedListener)
                                    it.select()
                                    addOnTabSelectedListener(onTabSelectedListener)
                                }
                            }
                        }
                    }
                }
            }

        with(requireView().findViewById<RecyclerView>(R.id.rv_sticker_packs)) {
            adapter = stickersAdapter
            layoutManager = gridLayoutManager
            addOnScrollListener(endlessScrollListener)
        }
        // Builds the fixed tab at index 0. Its tab view is disabled so it is not selected like a
        // pack tab, and clicks on its custom view open StickerPackDialogFragment with a null id
        // and false.
        with(requireView().findViewById<TabLayout>(R.id.tl_sticker_packs)) {
            newTab().also {
                val view = View.inflate(requireContext(), R.layout.tab_sticker_pack_preview, null)
                view.findViewById<ImageView>(R.id.iv_preview).setImageResource(R.drawable.ic_keyboard_add)
                it.customView = view
                it.view.isEnabled = false

                view.setOnClickListener {
                    parentFragmentManager.let { fm ->
                        StickerPackDialogFragment.newInstance(
                            null,
                            false,
                            object : StickerPackDialogFragment.StickerPackDialogNavigation {
                                override fun onSendSticker(sticker: EmojiKeyboardItem.StickerItem) = Unit
                                // Adding a pack from this dialog is forwarded to the view model;
                                // sending and deleting do nothing here.
                                override fun onAddStickerPack(stickerPackId: String) {
                                    emitIntent(
                                        UserStickersIntent.OnAddStickerPackClick(stickerPackId)
                                    )
                                }

                                override fun onDeleteStickerPack(stickerPackId: String) {}
                            }
                        )
                            .show(fm, "")
                    }
                }
                addTab(it)
            }
            // Added after the fixed tab exists, so the listener starts with pack tabs only.
            addOnTabSelectedListener(onTabSelectedListener)
        }
        stickerPopup = StickerPopup(requireContext())
    }

    /**
     * SendSticker is the only effect handled; any other effect falls through with no action.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is UserStickersEffect.SendSticker -> emojiCallback.onItemSelected(effect.sticker)
        }
    }

    override fun renderState(newState: UserStickersState, oldState: UserStickersState?) {
        // Each insert at index 0 pushes earlier items back, so recent ends up before favourite,
        // then the user packs; for packs [A, B], favourite F and recent R the order is [R, F, A,
        // B].
        val stickerPacks = newState.userStickerPacks.toMutableList()
        newState.favouriteStickers?.let { stickerPacks.add(0, it) }
        newState.recentStickers?.let { stickerPacks.add(0, it) }

        with(requireView().findViewById<TabLayout>(R.id.tl_sticker_packs)) {
            // Tab 0 is the "add sticker pack" button; pack tabs start at index 1
            val tabsCountDiff = (tabCount - 1) - stickerPacks.size
            // A positive difference removes surplus tabs at index 1 one at a time, and a negative
            // one appends new tabs. For example, 4 tabs (3 pack tabs) and 5 packs give -2, so two
            // tabs are added.
            repeat(tabsCountDiff.absoluteValue) {
                when {
                    tabsCountDiff > 0 -> removeTabAt(1)
                    tabsCountDiff < 0 -> newTab().also {
                        it.setCustomView(R.layout.tab_sticker_pack_preview)
                        addTab(it)
                    }
                }
            }
            // Pack i maps to tab i + 1 because tab 0 is fixed; the tag written here is what
            // onTabChosen and onScrolled match against.
            stickerPacks.forEachIndexed { i, stickerPackVO ->
                getTabAt(i + 1)?.let { tabAt ->
                    tabAt.tag = stickerPackVO.stickerPackId
                    // forEachIndexed and let are inline, so this return leaves renderState itself,
                    // which skips the remaining tabs and the submitList below.
                    val customView = tabAt.customView ?: return

                    // Exactly one of the preview, progress bar and icon is visible for each pack
                    // type.
                    customView.findViewById<ImageView>(R.id.iv_preview).apply {
                        visibility =
                            if (stickerPackVO.stickerPackType == StickerPackType.REGULAR) View.VISIBLE
                            else View.GONE
                    }
                    customView.findViewById<ProgressBar>(R.id.pb_sticker_pack_preview).apply {
                        visibility =
                            if (stickerPackVO.stickerPackType == StickerPackType.EMPTY) View.VISIBLE
                            else View.GONE
                    }
                    customView.findViewById<ImageView>(R.id.iv_icon).apply {
                        visibility =
                            if (
                                stickerPackVO.stickerPackType == StickerPackType.RECENT ||
                                stickerPackVO.stickerPackType == StickerPackType.FAVOURITE
                            ) View.VISIBLE
                            else View.GONE
                    }
                    customView.tag = stickerPackVO.stickerPackType

                    // Tabs are reused across renders and may change type, so each branch clears
                    // whichever image the new type does not show.
                    when (stickerPackVO.stickerPackType) {
                        StickerPackType.REGULAR -> {
                            customView.findViewById<ImageView>(R.id.iv_preview).apply {
                                ImageLoader.loadSticker(this, stickerPackVO.coverPreview)
                            }
                            customView.findViewById<ImageView>(R.id.iv_icon).setImageDrawable(null)
                        }
                        StickerPackType.EMPTY -> {
                            customView.findViewById<ImageView>(R.id.iv_preview).setImageDrawable(null)
                            customView.findViewById<ImageView>(R.id.iv_icon).setImageDrawable(null)
                        }
                        StickerPackType.RECENT -> {
                            customView.findViewById<ImageView>(R.id.iv_preview).setImageDrawable(null)
                            customView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_recent)
                        }
                        StickerPackType.FAVOURITE -> {
                            customView.findViewById<ImageView>(R.id.iv_preview).setImageDrawable(null)
                            customView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_favorite)
                        }
                    }
                }
            }
        }

        // Flattens the packs into one list, each as a header followed by its stickers, and copies
        // the pack id and version onto every sticker. Recent and favourite headers take their
        // titles from string resources, and other headers use the pack name.
        stickersAdapter.submitList(mutableListOf<StickerListItem>().apply {
            stickerPacks.forEach {
                addAll(buildList {
                    add(
                        UserStickerPackHeader(
                            it.stickerPackId,
                            when (it.stickerPackType) {
                                StickerPackType.RECENT -> getString(R.string.stickers_frequently_used)
                                StickerPackType.FAVOURITE -> getString(R.string.stickers_favorites)
                                else -> it.name
                            }
                        )
                    )
                    addAll(it.stickers.map { s ->
                        StickerItem(
                            s.stickerId,
                            it.stickerPackId,
                            s.emoji,
                            s.link,
                            s.linkPreview,
                            it.version
                        )
                    })
                })
            }
        })
    }

    /**
     * Selected and reselected both scroll, so tapping the current tab again jumps back to its
     * header. A tab without a String tag, such as tab 0, does nothing.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) = onTabChosen(tab)
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) = onTabChosen(tab)

        private fun onTabChosen(tab: TabLayout.Tab?) {
            (tab?.tag as? String)?.also { scrollToStickerPack(it) }
        }

    }

    /**
     * Opens the dialog for one pack, with true. Add and delete become intents, and a send is
     * mapped back to an adapter StickerItem so it uses the same path as a tap.
     */
    private fun showStickerPackDialogFragment(stickerPackId: String) {
        StickerPackDialogFragment.newInstance(
            stickerPackId,
            true,
            object : StickerPackDialogFragment.StickerPackDialogNavigation {
                override fun onAddStickerPack(stickerPackId: String) {
                    emitIntent(UserStickersIntent.OnAddStickerPackClick(stickerPackId))
                }

                override fun onDeleteStickerPack(stickerPackId: String) {
                    emitIntent(UserStickersIntent.OnDeleteStickerPackClick(stickerPackId))
                }

                override fun onSendSticker(sticker: EmojiKeyboardItem.StickerItem) {
                    onStickerSelected(
                        StickerItem(
                            sticker.stickerId,
                            sticker.stickerPackId,
                            sticker.stickerEmoji,
                            sticker.stickerLink,
                            sticker.stickerLinkPreview,
                            sticker.stickerPackVersion
                        )
                    )
                }
            })
            .show(parentFragmentManager, "")
    }

    /**
     * The scroll listener is detached during the jump so the scroll it causes does not reselect
     * tabs, and it is added back whether or not the pack was found.
     */
    fun scrollToStickerPack(stickerPackId: String) {
        with(requireView().findViewById<RecyclerView>(R.id.rv_sticker_packs)) { removeOnScrollListener(endlessScrollListener) }
        // This is -1 when no header has this pack id, and then the grid does not move.
        val firstItemVisibleStickerPackPosition = stickersAdapter.getFirstStickerPackHeaderPosition(stickerPackId)
        if (firstItemVisibleStickerPackPosition != -1) {
            with(requireView().findViewById<RecyclerView>(R.id.rv_sticker_packs)) { stopScroll() }
            (requireView().findViewById<RecyclerView>(R.id.rv_sticker_packs).layoutManager as? LinearLayoutManager)
                ?.apply {
                    // GridLayoutManager extends LinearLayoutManager, so this cast succeeds for the
                    // manager set in setupView.
                    scrollToPositionWithOffset(firstItemVisibleStickerPackPosition, -1)
                }
        }
        with(requireView().findViewById<RecyclerView>(R.id.rv_sticker_packs)) {
            addOnScrollListener(endlessScrollListener)
        }
    }

    /**
     * The same flag both freezes the list's layout and stops the parent from intercepting touches;
     * false restores both.
     */
    private fun suppressScroll(suppressed: Boolean) {
        requireView().findViewById<RecyclerView>(R.id.rv_sticker_packs)
            .let {
                it.suppressLayout(suppressed)
                it.parent.requestDisallowInterceptTouchEvent(suppressed)
            }
    }

    /**
     * The same popupMenu callbacks go with every update, so send and the pack dialog always act on
     * the sticker now shown.
     */
    private fun updateStickerInPopup(item: StickerItem) {
        stickerPopup.updateSticker(item, popupMenu)
    }

}
