/*
 * A strip of fold, emoji-switch and attachment buttons that can collapse the last two behind the
 * fold button. The hidden flag records the folded state. setHidden and setExposed flip that flag,
 * swap which buttons show, and animate the root layout's width between one button width and the
 * visible count times that width. The visibility setters recount the buttons, then resize the
 * strip or unfold it. Clicks reach the listener given to setClickListeners.
 */
package ru.fenmevio.express.ui.screens.chat.holding_view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.view_buttons_holder.view.*
import ru.fenmevio.express.R

class ButtonsHidingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setClickListeners is called, so taps before that do nothing.
     */
    internal var clickListener: HoldingViewClickListener? = null
    internal var hidden = false
    /**
     * Caches the widest button; 0 means it has not been measured yet.
     */
    private var buttonWidth = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_buttons_holder, this, true)

        ibtn_fold_button.setOnClickListener { clickListener?.onExpandingClick() }
        ibtn_switch_keyboard.setOnClickListener { clickListener?.onSwitchKeyboardClick() }
        ibtn_attach_file.setOnClickListener { clickListener?.onAttachmentClick() }
    }

    fun setEmojiButtonVisibility(isVisible: Boolean) {
        ibtn_switch_keyboard.visibility = if (isVisible) VISIBLE else GONE
        updateLayoutWidth()
    }

    fun setAttachmentButtonVisibility(isVisible: Boolean) {
        ibtn_attach_file.visibility = if (isVisible) VISIBLE else GONE
        updateLayoutWidth()
    }

    /**
     * Measures only while the cache is 0, so a call made before layout returns 0 and tries again
     * next time. After that, the first nonzero value is kept.
     */
    private fun getButtonWidth(): Int {
        if (buttonWidth == 0)
            buttonWidth = Math.max(
                ibtn_attach_file.width, Math.max(
                    ibtn_switch_keyboard.width,
                    ibtn_fold_button.width
                )
            )
        return buttonWidth
    }

    /**
     * The fold button is not counted, so the result is 0 to 2.
     */
    private fun countVisibleButtons(): Int =
        (if (ibtn_attach_file.visibility == VISIBLE) 1 else 0) +
        (if (ibtn_switch_keyboard.visibility == VISIBLE) 1 else 0)

    private fun updateLayoutWidth() {
        val buttonsCount = countVisibleButtons()

        // Folding needs at least two buttons. If one or none remain while folded, the strip
        // unfolds first; for example, hiding the attachment button while folded leaves a count of
        // 1 and forces the exposed layout.
        if (hidden && buttonsCount <= 1) {
            hidden = false
            setFolded(false)
        }
        if (!hidden) {
            // The width is the button width times the count: with 48 px buttons, two visible give
            // 96 and none gives 0.
            setRootWidth(getButtonWidth() * buttonsCount)
        }


    }

    /**
     * Exposed pops in the attachment button after unfolding; otherwise the fold button scales from
     * 0 to 1 over 200 ms.
     */
    fun showAnimated(isExposed: Boolean) {
        ibtn_fold_button.visibility = View.VISIBLE

        if (isExposed) {
            setExposed()
            with(AnimatorSet()) {
                duration = 200
                playTogether(
                    ObjectAnimator.ofFloat(ibtn_attach_file, View.SCALE_X, 0f, 1f),
                    ObjectAnimator.ofFloat(ibtn_attach_file, View.SCALE_Y, 0f, 1f)
                )
                start()
            }
        } else {
            with(AnimatorSet()) {
                duration = 200
                playTogether(
                    ObjectAnimator.ofFloat(ibtn_fold_button, View.SCALE_X, 0f, 1f),
                    ObjectAnimator.ofFloat(ibtn_fold_button, View.SCALE_Y, 0f, 1f)
                )

                start()
            }
        }

    }

    fun hideCompletely() {
        setHidden()
        // INVISIBLE rather than GONE, so the fold button keeps its space in the layout.
        ibtn_fold_button.visibility = View.INVISIBLE
    }

    internal fun setRootWidth(width: Int) {
        val params = root_layout.layoutParams
        params.width = width
        root_layout.layoutParams = params
    }

    private fun setFolded(folded: Boolean) {
        ibtn_fold_button.visibility = if (folded) VISIBLE else GONE
        button_holder.visibility = if (folded) GONE else VISIBLE
    }

    fun setHidden() {
        // Does nothing when already folded or when fewer than two buttons are visible. Otherwise
        // it shrinks from the current root width to one button width over 100 ms.
        if (!hidden && countVisibleButtons() > 1) {
            hidden = !hidden
            setFolded(hidden)

            val anim = ObjectAnimator.ofFloat(
                root_layout.width.toFloat(),
                getButtonWidth().toFloat()
            ).apply {
                // Each frame writes the animated width back into the root layout params.
                addUpdateListener { setRootWidth((it.animatedValue as Float).toInt()) }
                interpolator = AccelerateInterpolator()
                duration = 100L
            }
            anim.start()
        }
    }

    fun setExposed() {
        if (hidden) {
            hidden = !hidden
            setFolded(hidden)

            // Grows from one button width to the full width, for example from 48 to 96 with two
            // visible 48 px buttons.
            val anim = ObjectAnimator.ofFloat(
                getButtonWidth().toFloat(),
                countVisibleButtons() * getButtonWidth().toFloat()
            ).apply {
                addUpdateListener { setRootWidth((it.animatedValue as Float).toInt()) }
                interpolator = DecelerateInterpolator()
                duration = 100L
            }
            anim.start()
        }
    }

    fun setToggleIcons(emoji: Boolean) {
        // true shows the letters-keyboard icon and false shows the smile icon.
        val iconRes =
            if (emoji) R.drawable.ic_letters_keyboard_dark_sky_blue
            else R.drawable.ic_smile_dark_sky_blue
        ibtn_switch_keyboard.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    interface HoldingViewClickListener {
        fun onExpandingClick()
        fun onAttachmentClick()
        fun onSwitchKeyboardClick()
    }

    fun setClickListeners(clickListener: HoldingViewClickListener) {
        this.clickListener = clickListener
    }

    companion object
}
