/*
 * Shows a full-screen popup window with an enlarged sticker, its emoji and a bottom sheet of
 * options. The window's own views are driven by an injected presenter through the StickerPopupView
 * callbacks. Callers first call updateSticker, which loads the image, stores the optional menu and
 * notifies the presenter. They then call show, which scales the sticker in and, when a menu
 * exists, asks the presenter for a delayed action. Hiding animates the sticker to zero scale and
 * slides the sheet down by its height. The end listener runs only after that animation.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.emoji.view.EmojiTextView
import ru.fenmevio.express.extensions.addOnEndListener
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem
import unnamed.StickerPopupAnimationListener
import unnamed.StickerPopupHider

class StickerPopup(context: Context) :
    StickerPopupView {

    companion object {

        /**
         * Duration in milliseconds shared by the show, hide and bottom-sheet animations.
         */
        private const val ANIMATION_DURATION = 200L
    }

    /**
     * Assigned during init by the subcomponent, so nothing may touch it before injection finishes.
     */
    @Inject
    lateinit var presenter: StickerPopupPresenter

    /**
     * Focusable and matching the parent in both dimensions, so the dimmed background drawable
     * covers the whole screen.
     */
    internal val popupWindow = PopupWindow(
        View.inflate(context, R.layout.sticker_view, null),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        true
    )

    /**
     * A null menu means a popup without sticker-pack or send actions. It also changes how show and
     * dismiss behave.
     */
    internal var menu: StickerPopupWindowMenu? = null

    /**
     * Set to true by show; only code inside the module can write it.
     */
    var isShowing = false
        internal set

    /**
     * Container of the option buttons; its measured height sets how far the sheet slides in and
     * out.
     */
    var frameView: View = popupWindow.contentView.findViewById<FrameLayout>(R.id.fl_sticker_options_sheet)

    init {
        // Injection must come first, because setOnClickListeners captures calls on presenter.
        ExpressApp.get(context)
            .appComponent
            .plus(StickerPopupModule(this))
            .inject(this)
        // The sticker starts at zero scale so that show can animate it up to full size.
        popupWindow.contentView.findViewById<ImageView>(R.id.iv_large_sticker).scaleY = 0f
        popupWindow.contentView.findViewById<ImageView>(R.id.iv_large_sticker).scaleX = 0f
        popupWindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.black_opacity_66)))
        // A dismissal raised by the window itself also runs the hide animation.
        popupWindow.setOnDismissListener(this::dismissWindow)

        setOnClickListeners()
    }

    /**
     * With a menu, the presenter's stopAction decides what happens; without one the window
     * animates out directly.
     */
    fun dismiss() {
        if (menu != null) {
            presenter.stopAction()
        } else
            dismissWindow()
    }

    override fun dismissWindow() {
        // Height is read at call time; a sheet that was never laid out reports 0, so it does not
        // slide.
        val height = frameView.height
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(popupWindow.contentView.findViewById(R.id.iv_large_sticker), View.SCALE_X, 0f),
                ObjectAnimator.ofFloat(popupWindow.contentView.findViewById(R.id.iv_large_sticker), View.SCALE_Y, 0f),
                ObjectAnimator.ofFloat(frameView, "translationY", 0f, height.toFloat()),
            )
            duration = ANIMATION_DURATION
            addOnEndListener(StickerPopupHider(this@StickerPopup))
            start()
        }
    }

    /**
     * Each favourite button updates the presenter before starting the hide animation, and a tap on
     * the background just hides.
     */
    fun setOnClickListeners() {
        frameView.findViewById<Button>(R.id.btn_add_to_favourites).setOnClickListener {
            presenter.addStickerToFavourites()
            dismissWindow()
        }
        frameView.findViewById<Button>(R.id.btn_remove_from_favourites).setOnClickListener {
            presenter.removeStickerFromFavourites()
            dismissWindow()
        }
        popupWindow.contentView.setOnClickListener {
            dismissWindow()
        }
    }

    override fun setStickerInFavourite(inFavourite: Boolean) {
        // Exactly one of the two favourite buttons is visible for any value of inFavourite.
        frameView.findViewById<Button>(R.id.btn_add_to_favourites).visibility = when (inFavourite) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        frameView.findViewById<Button>(R.id.btn_remove_from_favourites).visibility = when (inFavourite) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun setStickerPackDialogFragment(stickerItem: StickerItem, stickerPackId: String) {
        // Each button is shown only when the menu supplies the matching callback, so a null menu
        // hides both.
        frameView.findViewById<Button>(R.id.btn_show_sticker_pack).visibility = when {
            menu?.onShowStickerPackDialog == null -> View.GONE
            else -> View.VISIBLE
        }

        frameView.findViewById<Button>(R.id.btn_send_sticker).visibility = when {
            menu?.onSendClicked == null -> View.GONE
            else -> View.VISIBLE
        }

        frameView.findViewById<Button>(R.id.btn_show_sticker_pack).apply {
            // The window starts hiding before the callback runs, and the callback gets the
            // stickerPackId captured at setup time.
            setOnClickListener {
                dismissWindow()
                menu?.onShowStickerPackDialog?.invoke(stickerPackId)
            }
        }

        frameView.findViewById<Button>(R.id.btn_send_sticker).apply {
            setOnClickListener {
                dismissWindow()
                menu?.onSendClicked?.invoke(stickerItem)
            }
        }
    }

    fun show(parent: View?) {
        isShowing = true
        // Centred on the parent's window with zero offsets; the sticker is then made visible and
        // scaled from 0 to 1.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0)
        popupWindow.contentView.findViewById<ImageView>(R.id.iv_large_sticker).visibility = View.VISIBLE

        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(popupWindow.contentView.findViewById(R.id.iv_large_sticker), View.SCALE_X, 1f),
                ObjectAnimator.ofFloat(popupWindow.contentView.findViewById(R.id.iv_large_sticker), View.SCALE_Y, 1f),
            )
            duration = ANIMATION_DURATION
            addOnEndListener(StickerPopupAnimationListener(this@StickerPopup))
            start()
        }

        if (menu != null) {
            // The delayed action starts 1000 ms after show and only for popups with a menu.
            presenter.startActionWithDelay(1000)
        }
    }

    override fun showBottomMenu() {
        // The sheet is made visible before its height is read. It then slides from that height up
        // to its resting position.
        frameView.visibility = View.VISIBLE
        val height = frameView.height
        ObjectAnimator.ofFloat(frameView, "translationY", height.toFloat(), 0f).apply {
            duration = ANIMATION_DURATION
            start()
        }
    }

    fun updateSticker(stickerItem: StickerItem, menu: StickerPopupWindowMenu? = null) {
        ImageLoader.loadSticker(
            popupWindow.contentView.findViewById(R.id.iv_large_sticker),
            stickerItem.link
        )
        // Omitting menu resets it to null. setStickerPackDialogFragment reads this field, so it is
        // assigned before the presenter calls below.
        this.menu = menu
        popupWindow.contentView.findViewById<EmojiTextView>(R.id.etv_sticker_emoji).text = stickerItem.emoji
        presenter.onUpdateView(stickerItem)
        if (menu != null) {
            presenter.setupStickerPackDialog()
        }
    }


    /**
     * Each null callback hides its button in setStickerPackDialogFragment.
     */
    interface StickerPopupWindowMenu {
        val onShowStickerPackDialog: ((String) -> Unit)?
        val onSendClicked: ((StickerItem) -> Unit)?
    }
}
