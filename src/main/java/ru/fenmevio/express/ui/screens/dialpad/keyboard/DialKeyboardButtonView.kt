/*
 * A single dial-pad key that inflates its own layout into itself and fills a main label and an
 * optional secondary label from XML attributes. It also has setters for the inner ripple view's
 * background and the main label's color.
 */
package ru.fenmevio.express.ui.screens.dialpad.keyboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import kotlinx.android.synthetic.main.view_dial_keyboard_button.view.*

import ru.fenmevio.express.R

class DialKeyboardButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr : Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var clickListener: DialKeyboardClickedListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_dial_keyboard_button, this, true)
        // Attributes are skipped in the layout editor and when none are given, so the inflated
        // labels keep their layout values.
        if (attrs != null && !isInEditMode) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DialKeyboardButtonView,
                defStyleAttr, 0
            )
            val top = a.getString(1)
            val bottom = a.getString(0)
            // Both strings are read before recycle, since the TypedArray cannot be used after it
            // goes back to the pool.
            a.recycle()
            keyboard_button_textview.text = top
            keyboard_button_bottom_textview.text = bottom
            // The secondary label is hidden when its attribute is missing or empty.
            keyboard_button_bottom_textview.isVisible = !bottom.isNullOrEmpty()
        }
    }

    override fun setBackground(image: Drawable) {

        // The drawable goes to the inner ripple view, not to this layout.
        pin_code_keyboard_button_ripple.background = image
    }

    fun setOnRippleAnimationEndListener(clickListener: DialKeyboardClickedListener?) {
        this.clickListener = clickListener
    }

    /**
     * Takes a color resource id and resolves it against this view's context.
     */
    fun setTextColor(@ColorRes color: Int) {
        keyboard_button_textview.setTextColor(
            ContextCompat.getColor(context, color)
        )
    }
}
