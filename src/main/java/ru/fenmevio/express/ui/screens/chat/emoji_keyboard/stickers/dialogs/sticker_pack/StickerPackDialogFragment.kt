/*
 * Shows one sticker pack in a bottom sheet driven by an MVI view model. Taps and Back presses
 * become intents. renderState turns each state into button visibility, the sticker grid, a large
 * preview of the selected sticker and click listeners. A long press opens a StickerPopup that
 * follows the finger across the grid while scrolling and dismissal are locked. The canSendStickers
 * flag, set in renderState, decides whether the popup and the preview offer sending. Add, delete
 * and send results leave through navigation.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_sticker_pack.*
import kotlinx.android.synthetic.main.fragment_sticker_pack.view.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.extensions.addOnEndListener
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.StickersAdapter
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItemNavigation

import unnamed.ComponentDepsCaster

class StickerPackDialogFragment :
    BottomSheetMviFragment<StickerPackState, StickerPackEffect, StickerPackIntent>(R.layout.fragment_sticker_pack),
    ParentComponentProvider<StickerPackComponent> {

    /**
     * Only newInstance sets this; it is not stored in arguments. Every use goes through ?., so
     * without it add, delete and send taps reach no listener, although delete and send still
     * dismiss.
     */
    var navigation: StickerPackDialogNavigation? = null

    @Inject
    override lateinit var viewModel: StickerPackViewModel

    private lateinit var appBarBackgroundDrawable: GradientDrawable

    private lateinit var stickerPopup: StickerPopup

    /**
     * True only when the loaded pack is added to the user and the state allows sending.
     * updateStickerInPopup and the preview's send button read it.
     */
    private var canSendStickers = false

    /**
     * Created on first use, in setupView or renderState. A tap selects a sticker through an
     * intent, and long press, move and cancel drive the popup. Pack, add and delete clicks do
     * nothing here.
     */
    private val adapter by lazy {
        StickersAdapter(object : StickerItemNavigation {
            override fun onStickerItemClick(stickerItem: StickerItem) =
                emitIntent(StickerPackIntent.OnStickerSelected(stickerItem.stickerId))

            override fun onStickerPackClick(stickerPackId: String) {}

            // Scrolling and dismissal are locked first, so the drag that follows changes the
            // popup's sticker instead of moving the list or the sheet. show is skipped when the
            // popup is already open, so a repeated long press only swaps the sticker.
            override fun onStickerLongClick(stickerItem: StickerItem) {
                suppressScrollAndDrag(true)
                updateStickerInPopup(stickerItem)
                if (!stickerPopup.isShowing) stickerPopup.show(cl_main)
            }

            // x and y are screen coordinates. Subtracting the grid's screen position gives
            // coordinates inside the RecyclerView for findChildViewUnder. For example, a touch at
            // (300, 900) over a grid at (0, 600) looks up (300, 300). With no child under the
            // finger, the popup keeps its last sticker.
            override fun onTouchMove(x: Float, y: Float) {
                val currentLocation = IntArray(2)
                rv_pack_stickers.getLocationOnScreen(currentLocation)
                val motionRecyclerViewX = x - currentLocation[0]
                val motionRecyclerViewY = y - currentLocation[1]

                val hoveringChild = rv_pack_stickers.findChildViewUnder(motionRecyclerViewX, motionRecyclerViewY)
                hoveringChild?.let { view ->
                    val position = rv_pack_stickers.getChildLayoutPosition(view)
                    // List entries that are not StickerItem are skipped.
                    val hoveringItem = (rv_pack_stickers.adapter as? StickersAdapter)
                        ?.currentList
                        ?.get(position)
                    (hoveringItem as? StickerItem)?.let {
                        updateStickerInPopup(it)
                    }
                }
            }

            // Lifting the finger closes the popup and restores scrolling and cancelability.
            override fun onCancelLongTouch() {
                stickerPopup.dismiss()
                suppressScrollAndDrag(false)
            }

            override fun onAddButtonClick(stickerPackId: String) = Unit

            override fun onDeleteButtonClick(stickerPackId: String) = Unit
        })
    }

    /**
     * Starts disabled. renderState enables it while a sticker is previewed, so Back clears the
     * selection instead of closing the sheet.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = emitIntent(StickerPackIntent.OnStickerSelected(null))
    }

    /**
     * Being lazy, the component is built once, on the first call to injectDependencies or
     * getComponent. It throws IllegalStateException when no host is found, and the host's
     * dependencies are cast to FeatureStickerPackDeps before initialisation.
     */
    private val stickerPackComponent: StickerPackComponent by lazy {
        // Nearest parent fragment that hosts dependencies, else the activity, else the application
        var parentHost = parentFragment
        while (parentHost != null && parentHost !is ComponentDepsHost) {
            parentHost = parentHost.parentFragment
        }
        val host = parentHost as? ComponentDepsHost ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost
        StickerPackComponent.Initializer.init(
            this,
            ComponentDepsCaster.castDeps(
                host,
                FeatureStickerPackDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.FeatureStickerPackDeps"
            )
        )
    }

    /**
     * suppressLayout stops the grid from scrolling, requestDisallowInterceptTouchEvent keeps
     * parent views from taking the gesture, and isCancelable false stops outside taps from closing
     * the sheet. Passing false undoes all three.
     */
    private fun suppressScrollAndDrag(suppress: Boolean) {
        cl_main.rv_pack_stickers.suppressLayout(suppress)
        cl_main.rv_pack_stickers.requestDisallowInterceptTouchEvent(suppress)
        isCancelable = !suppress
    }

    /**
     * The popup gets a StickerMenu only when sending is allowed; otherwise it gets null.
     */
    private fun updateStickerInPopup(item: StickerItem) {
        val menu = if (canSendStickers) StickerMenu(this, item) else null
        stickerPopup.updateSticker(item, menu)
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback

    override fun getComponent(): StickerPackComponent = stickerPackComponent

    override fun injectDependencies() = stickerPackComponent.inject(this)

    /**
     * Back goes to the callback while it is enabled, so with a preview open it clears the
     * selection. Otherwise it dismisses.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (onBackPressedCallback.isEnabled) {
                    onBackPressedCallback.handleOnBackPressed()
                } else {
                    dismiss()
                }
            }
        }

    /**
     * Only ShowStickerPackLoadingIssues has a visible result; other effects are ignored.
     */
    override fun renderEffect(effect: MviEffect) {
        (effect as? StickerPackEffect.ShowStickerPackLoadingIssues)?.let {
            Toast.makeText(
                requireContext(),
                R.string.stickers_stickerpack_loading_error,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * oldState is null on the first render, so the sticker list is submitted and the listeners are
     * attached then. A null stickerPackId dismisses, but the rest of the state is still rendered.
     */
    override fun renderState(newState: StickerPackState, oldState: StickerPackState?) {
        if (newState.stickerPackId == null) {
            dismiss()
        }
        when (val stickerPackInfoState = newState.packLoadingState) {
            PackLoadingState.Initial -> Unit
            PackLoadingState.LoadingFailed -> {
                cl_main.ll_empty_sticker_pack?.isVisible = true
                cl_main.iv_delete_stickerpack?.isVisible = false
            }
            is PackLoadingState.Loaded -> {
                // Add and delete swap on isPackAddedToUser. Send starts hidden and appears below
                // only while a sticker is previewed and sending is allowed.
                cl_main.btn_add.isVisible = !stickerPackInfoState.isPackAddedToUser
                cl_main.btn_delete.isVisible = stickerPackInfoState.isPackAddedToUser
                cl_main.btn_send.isVisible = false

                cl_main.iv_delete_stickerpack?.isVisible = stickerPackInfoState.isPackAddedToUser

                // For example, an added pack in a state that allows sending gives true, while a
                // pack that is not added gives false even if sending is allowed.
                canSendStickers = stickerPackInfoState.isPackAddedToUser && newState.canSendStickers
                // The list is resubmitted and the title set only when the stickers differ from the
                // previous Loaded list, so a change of selection does not rebuild the grid. Each
                // item receives the pack's version.
                if (stickerPackInfoState.stickers != (oldState?.packLoadingState as? PackLoadingState.Loaded)?.stickers) {
                    adapter.submitList(stickerPackInfoState.stickers.map { sticker ->
                        StickerItem(
                            stickerId = sticker.stickerId,
                            stickerPackId = sticker.stickerPackId,
                            emoji = sticker.emoji,
                            link = sticker.link,
                            linkPreview = sticker.linkPreview,
                            stickerPackVersion = stickerPackInfoState.stickerPackVersion
                        )
                    })
                    cl_main.tv_toolbar_title.text = stickerPackInfoState.stickerPackName
                }

                // With a selection, the large image is loaded and the preview shown, and send
                // replaces add and delete when allowed. The sheet is locked, and the preview and
                // send button fade in over 200 ms.
                stickerPackInfoState.selectedSticker?.let { selectedSticker ->
                    val packVersion = stickerPackInfoState.stickerPackVersion
                    ImageLoader.loadSticker(
                        cl_main.iv_big_sticker,
                        selectedSticker.link
                    )
                    cl_main.fl_sticker.isVisible = true
                    if (canSendStickers) {
                        cl_main.btn_add.isVisible = false
                        cl_main.btn_delete.isVisible = false
                        cl_main.btn_send.isVisible = true
                    }

                    // While previewing, outside taps do not close the sheet, and Back clears the
                    // selection.
                    isCancelable = false
                    backPressedCallback.isEnabled = true

                    AnimatorSet().apply {
                        playTogether(
                            ObjectAnimator.ofFloat(cl_main.fl_sticker, View.ALPHA, 0f, 1f),
                            ObjectAnimator.ofFloat(cl_main.btn_send, View.ALPHA, 0f, 1f)
                        )
                        duration = 200
                        if (canSendStickers) {
                            // The send listener is attached only after the fade-in ends, so a tap
                            // during the animation sends nothing. It uses the captured
                            // selectedSticker and packVersion.
                            addOnEndListener {
                                cl_main.btn_send.setOnClickListener {
                                    navigation?.onSendSticker(
                                        EmojiKeyboardItem.StickerItem(
                                            stickerEmoji = selectedSticker.emoji,
                                            stickerId = selectedSticker.stickerId,
                                            stickerPackId = selectedSticker.stickerPackId,
                                            stickerPackVersion = packVersion,
                                            stickerLink = selectedSticker.link,
                                            stickerLinkPreview = selectedSticker.linkPreview
                                        )
                                    )
                                    dismiss()
                                }
                            }
                        }
                    }.start()

                } ?: AnimatorSet().apply {
                    isCancelable = true
                    backPressedCallback.isEnabled = false
                    playTogether(
                        ObjectAnimator.ofFloat(cl_main.fl_sticker, View.ALPHA, 1f, 0f),
                        ObjectAnimator.ofFloat(cl_main.btn_send, View.ALPHA, 1f, 0f)
                    )
                    duration = 200
                    addOnEndListener {
                        cl_main.fl_sticker.isVisible = false
                        cl_main.btn_send.isVisible = false
                        cl_main.btn_send.setOnClickListener(null)
                    }
                }.start()
            }
        }

        // Listeners are replaced only when the pack id changes to a non-null value, so each one
        // captures the current id.
        if (newState.stickerPackId != oldState?.stickerPackId && newState.stickerPackId != null) {
            cl_main.btn_add.setOnClickListener {
                navigation?.onAddStickerPack(newState.stickerPackId)
                // Adding leaves the sheet open and tells the view model. Deleting closes the
                // sheet.
                emitIntent(StickerPackIntent.OnAddStickerPack)
            }
            cl_main.btn_delete.setOnClickListener {
                navigation?.onDeleteStickerPack(newState.stickerPackId)
                dismiss()
            }

            cl_main.iv_delete_stickerpack?.setOnClickListener {
                navigation?.onDeleteStickerPack(newState.stickerPackId)
                dismiss()
            }
        }
    }

    /**
     * Sets up the five-column grid and a hidden preview; tapping the preview clears the selection.
     */
    override fun setupView() {
        stickerPopup = StickerPopup(requireContext())
        cl_main.rv_pack_stickers.layoutManager = GridLayoutManager(requireContext(), 5)
        cl_main.rv_pack_stickers.adapter = adapter
        cl_main.fl_sticker.isVisible = false
        cl_main.fl_sticker.setOnClickListener { emitIntent(StickerPackIntent.OnStickerSelected(null)) }

        appBarBackgroundDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_sticker_pack_tb) as GradientDrawable
        // cornerRadii takes x and y pairs for top-left, top-right, bottom-right and bottom-left,
        // so only the top corners are rounded.
        appBarBackgroundDrawable.cornerRadii = floatArrayOf(
            TOOLBAR_RADIUS,
            TOOLBAR_RADIUS,
            TOOLBAR_RADIUS,
            TOOLBAR_RADIUS,
            0f,
            0f,
            0f,
            0f
        )
        cl_main.abl_sticker_pack_dialog.background = appBarBackgroundDrawable

        // Assigning layoutParams back applies the new height; the value is in raw pixels.
        cl_main.drag_view_sticker_pack.layoutParams.let {
            it.height = DRAG_POINT_HEIGHT
            cl_main.drag_view_sticker_pack.layoutParams = it
        }
    }

    companion object {
        const val EXTRA_STICKER_PACK_ID = "extra_sticker_pack_id"
        const val EXTRA_CAN_SEND = "extra_can_send"
        private const val TOOLBAR_RADIUS = 53f
        private const val DRAG_POINT_HEIGHT = 36

        /**
         * Stores the pack id, which may be null, and the send flag in arguments under the keys
         * above, and sets navigation directly.
         */
        fun newInstance(
            stickerPackId: String?,
            isCanSend: Boolean,
            stickerPackDialogNavigation: StickerPackDialogNavigation
        ): StickerPackDialogFragment {
            return StickerPackDialogFragment()
                .apply {
                    arguments = Bundle()
                    arguments?.putString(EXTRA_STICKER_PACK_ID, stickerPackId)
                    arguments?.putBoolean(EXTRA_CAN_SEND, isCanSend)
                    navigation = stickerPackDialogNavigation
                }
        }
    }

    /**
     * The caller implements this. onSendSticker is reached both from the long-press menu and from
     * the preview's send button.
     */
    interface StickerPackDialogNavigation {
        fun onAddStickerPack(stickerPackId: String)
        fun onDeleteStickerPack(stickerPackId: String)
        fun onSendSticker(sticker: EmojiKeyboardItem.StickerItem)
    }
}
