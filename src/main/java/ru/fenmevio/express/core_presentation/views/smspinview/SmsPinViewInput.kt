/*
 * Single-character code box. It keeps the cursor at the end, tints its gradient background instead
 * of replacing it, and maps each SmsPinViewInputState to an enabled flag and a color.
 */
package ru.fenmevio.express.core_presentation.views.smspinview

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import ru.fenmevio.express.core_presentation.R

import unnamed.SmsPinTouchListener

class SmsPinViewInput(context: Context, attributeSet: AttributeSet?) :
    AppCompatEditText(context, attributeSet) {

    /**
     * Starts as INACTIVE, but the box stays enabled until updateCurrentState first runs.
     */
    private var currentState: SmsPinViewInputState = SmsPinViewInputState.INACTIVE
    /**
     * Null when the layout's background is not a GradientDrawable, in which case color changes
     * have no effect.
     */
    private val gradientBackground: GradientDrawable? =
        try {
            background as GradientDrawable
        } catch (e: ClassCastException) {
            null
        }

    init {
        setOnTouchListener(SmsPinTouchListener(this))
    }

    /**
     * Forces the cursor to the end, so a character typed into a filled box is appended and the
     * watcher sees two characters.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        setSelection(
            length()
        )
    }

    fun notInState(state: SmsPinViewInputState): Boolean {
        return currentState != state
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return super.requestFocus(direction, previouslyFocusedRect)
    }

    /**
     * Recolors the existing gradient, so its shape is kept.
     */
    override fun setBackgroundColor(color: Int) {
        gradientBackground?.setColor(color)
    }

    /**
     * Null clears the box.
     */
    fun setText(character: Char?) {
        super.setText(character?.toString() ?: "")
    }

    fun updateCurrentState(state: SmsPinViewInputState) {
        currentState = state
        when (currentState) {
            SmsPinViewInputState.INACTIVE -> {
                isEnabled = false
                setBackgroundColor(ContextCompat.getColor(context, R.color.black_opacity_05))
            }
            SmsPinViewInputState.INPUT_BASED -> {
                isEnabled = true
                // A filled box gets the filled color, and an empty one gets the same color as
                // INACTIVE.
                if (text.toString().isNotEmpty())
                    setBackgroundColor(ContextCompat.getColor(context, R.color.light_grayish_blue))
                else
                    setBackgroundColor(ContextCompat.getColor(context, R.color.black_opacity_05))
            }
            SmsPinViewInputState.ERROR -> {
                isEnabled = true
                setBackgroundColor(ContextCompat.getColor(context, R.color.cinnabar_opacity_20))
            }
            else -> {}
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
