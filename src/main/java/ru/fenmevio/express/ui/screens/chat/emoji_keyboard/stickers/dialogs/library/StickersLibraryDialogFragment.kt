/*
 * Shows a bottom sheet listing sticker packs in a five-column grid. Each pack becomes a full-width
 * header row followed by exactly five sticker cells, with blank cells filling any gap. Taps,
 * add/delete buttons and scrolling near the end become intents for the injected view model, and
 * the states it returns come back through renderState as a rebuilt adapter list. A long press
 * previews a sticker in a popup while list layout and sheet dragging are frozen. Finger movement
 * swaps the previewed sticker until the touch is released.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library

import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.android.synthetic.main.fragment_trending_stickers.view.*
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.recycler_view.EndlessScrollListener
import ru.fenmevio.express.data.model.stickers.library.LibraryStickerPackVO
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.StickersAdapter
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.StickerPackDialogFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.LibraryStickerPackHeader
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItemNavigation

class StickersLibraryDialogFragment :
    BottomSheetMviFragment<StickersLibraryState, StickersLibraryEffect, StickersLibraryIntent>(R.layout.fragment_trending_stickers) {

    /**
     * Created in setupView; the adapter callbacks below use it, so a long press or cancel before
     * setupView would hit an uninitialized lateinit.
     */
    private lateinit var stickerPopup: StickerPopup

    @Inject
    override lateinit var viewModel: StickersLibraryViewModel

    /**
     * Set only by newInstance; when null, a sticker chosen in the pack dialog is not forwarded but
     * the sheet still closes.
     */
    private var onSendSticker: ((sticker: EmojiKeyboardItem.StickerItem) -> Unit)? = null

    private var onDismiss: (() -> Unit)? = null

    private val stickersAdapter by lazy {
        StickersAdapter(object : StickerItemNavigation {

            override fun onTouchMove(x: Float, y: Float) {
                // The touch coordinates are on-screen values, so the RecyclerView's screen origin
                // is subtracted before findChildViewUnder. For example, a touch at x=300 on a list
                // starting at screen x=40 is looked up at local x=260.
                val location = IntArray(2)
                view!!.rv_library_sticker_packs.getLocationOnScreen(location)
                val xCord = x - location[0]
                val yCord = y - location[1]

                val childView = view!!.rv_library_sticker_packs.findChildViewUnder(xCord, yCord)
                if (childView != null) {
                    val item = (view!!.rv_library_sticker_packs.adapter as? StickersAdapter)
                        ?.currentList
                        ?.get(view!!.rv_library_sticker_packs.getChildLayoutPosition(childView))
                            as? StickerItem
                    // Blank emoji or link marks a padding cell, so dragging over one leaves the
                    // popup on the last real sticker.
                    if (item != null && item.emoji.isNotBlank() && item.link.isNotBlank()) {
                        updateStickerInPopup(item)
                    }
                }
            }

            // Reverses onStickerLongClick: hides the preview and re-enables list layout and sheet
            // dragging.
            override fun onCancelLongTouch() {
                stickerPopup.dismiss()
                suppressScrollAndDrag(false)
            }

            override fun onStickerLongClick(stickerItem: StickerItem) {
                // Padding cells never open a preview. Suppression comes first so the sheet cannot
                // be dragged while the finger moves. The popup is shown once; later long clicks
                // only replace its sticker.
                if (stickerItem.emoji.isNotBlank() && stickerItem.link.isNotBlank()) {
                    suppressScrollAndDrag(true)
                    updateStickerInPopup(stickerItem)
                    if (!stickerPopup.isShowing) {
                        stickerPopup.show(view!!.ll_trending_bottom_sheet)
                    }
                }
            }

            override fun onAddButtonClick(stickerPackId: String) {
                emitIntent(StickersLibraryIntent.OnAddClicked(stickerPackId))
            }

            override fun onDeleteButtonClick(stickerPackId: String) {
                emitIntent(StickersLibraryIntent.OnDeleteClicked(stickerPackId))
            }

            // A sticker tap and a header tap both open the same pack dialog, using the pack id
            // each carries.
            override fun onStickerItemClick(stickerItem: StickerItem) {
                showStickerPackDialog(stickerItem.stickerPackId)
            }

            override fun onStickerPackClick(stickerPackId: String) {
                showStickerPackDialog(stickerPackId)
            }
        })
    }

    private fun showStickerPackDialog(stickerPackId: String) {
        // Opens the pack dialog as a child fragment with sending enabled. Sending a sticker
        // forwards it to this sheet's callback and then dismisses this sheet. Add and delete map
        // to the same intents as the list buttons.
        StickerPackDialogFragment.newInstance(
            stickerPackId = stickerPackId,
            isCanSend = true,
            stickerPackDialogNavigation = object : StickerPackDialogFragment.StickerPackDialogNavigation {
                override fun onSendSticker(sticker: EmojiKeyboardItem.StickerItem) {
                    onSendSticker?.invoke(sticker)
                    dismiss()
                }

                override fun onAddStickerPack(stickerPackId: String) {
                    emitIntent(StickersLibraryIntent.OnAddClicked(stickerPackId))
                }

                override fun onDeleteStickerPack(stickerPackId: String) {
                    emitIntent(StickersLibraryIntent.OnDeleteClicked(stickerPackId))
                }

            }).show(childFragmentManager, "")
    }

    /**
     * true freezes the RecyclerView's layout and scrolling and makes the sheet non-draggable;
     * false restores both. The drag change is skipped if the dialog is not a BottomSheetDialog.
     */
    private fun suppressScrollAndDrag(value: Boolean) {
        view!!.rv_library_sticker_packs.suppressLayout(value)
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = !value
    }

    private fun updateStickerInPopup(item: StickerItem) {
        stickerPopup.apply {
            updateSticker(item)
        }
    }

    override fun injectDependencies() {
        ExpressApp[requireContext()].appComponent
            .plus(StickersLibraryModule(this))
            .inject(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before the base class handles the dismissal.
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int = R.style.DialogFragmentWithBottomSheetTheme

    override fun setupView() {
        stickerPopup = StickerPopup(requireContext())

        // Headers take all five spans, so each sits alone on a row and the five cells of its pack
        // fill the next row.
        val layoutManager = GridLayoutManager(requireContext(), 5)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    stickersAdapter.isHeader(position) -> {
                        5
                    }
                    else -> 1
                }
            }
        }
        view!!.rv_library_sticker_packs.run {
            this.layoutManager = layoutManager
            adapter = stickersAdapter
            // The divider decoration gets the list orientation and the adapter's header check. Its
            // drawable is applied only when the resource resolves.
            addItemDecoration(
                HeaderDividerDecoration(
                    requireContext(),
                    layoutManager.orientation,
                    stickersAdapter::isHeader
                ).apply {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_trending_sticker_pack_divider
                    )?.let {
                        setDrawable(it)
                    }
                }
            )
            // Each page number reported by the endless-scroll listener is passed on unchanged as
            // an OnLoadMore intent.
            addOnScrollListener(object :
                EndlessScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    emitIntent(StickersLibraryIntent.OnLoadMore(page))
                }
            })
        }
    }

    /**
     * Loading only shows the spinner and keeps the current list. Loaded hides it and replaces the
     * whole list. Any other state leaves the view untouched.
     */
    override fun renderState(newState: StickersLibraryState, oldState: StickersLibraryState?) {
        when (newState) {
            StickersLibraryState.Loading -> {
                view!!.pb_loading.visibility = View.VISIBLE
            }
            is StickersLibraryState.Loaded -> {
                view!!.pb_loading.visibility = View.GONE
                // Each pack flattens into six items. A pack with 3 stickers gives a header, 3
                // stickers and 2 placeholders. A pack with 8 gives a header and its first 5
                // stickers, with no padding because max(5 - 8, 0) is 0.
                stickersAdapter.submitList(
                    newState.stickerPacks.map { stickerPackVO: LibraryStickerPackVO ->
                        return@map buildList {
                            add(
                                LibraryStickerPackHeader(
                                    stickerPackId = stickerPackVO.stickerPackId,
                                    stickerPackName = stickerPackVO.name,
                                    stickerPackStickersCount = stickerPackVO.count,
                                    isStickerPackAdded = stickerPackVO.isAdded
                                )
                            )
                            addAll(
                                stickerPackVO.stickers
                                    .subList(0, min(stickerPackVO.stickers.size, 5))
                                    .map {
                                        StickerItem(
                                            stickerId = it.stickerId,
                                            stickerPackId = it.stickerPackId,
                                            emoji = it.emoji,
                                            link = it.link,
                                            linkPreview = it.linkPreview,
                                            stickerPackVersion = stickerPackVO.version
                                        )
                                    }
                            )
                            // Pads the pack's row up to five cells with empty placeholders
                            addAll(List(max(5 - stickerPackVO.stickers.size, 0)) {
                                // Placeholders keep the pack id, so tapping one still opens that
                                // pack. Their blank emoji and link keep them out of the preview.
                                StickerItem("", stickerPackVO.stickerPackId, "", "", "", 0L)
                            })
                        }
                    }.flatten()
                )
            }
            else -> {

            }
        }
    }

    /**
     * Effects are not handled here.
     */
    override fun renderEffect(effect: MviEffect) {

    }

    companion object {
        fun newInstance(
            onSendSticker: ((sticker: EmojiKeyboardItem.StickerItem) -> Unit)?,
            onDismiss: (() -> Unit)?
        ): StickersLibraryDialogFragment {
            // The callbacks are plain fields set on the new instance, not fragment arguments.
            return StickersLibraryDialogFragment().apply {
                this.onSendSticker = onSendSticker
                this.onDismiss = onDismiss
            }
        }
    }
}
