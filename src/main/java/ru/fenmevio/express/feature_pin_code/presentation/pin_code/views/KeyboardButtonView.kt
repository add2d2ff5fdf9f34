/*
 * A single keypad key inflated from a layout with a ripple frame, a text label and an image, whose
 * label and image may come from XML attributes. Every styling call finds its child view by id, so
 * these calls work only after init has inflated the layout. Touches headed for the children are
 * also fed to this view's own touch handling.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.fenmevio.express.feature_pin_code.R

class KeyboardButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Feeds each event to this view's own handler, then returns false so the children still
     * receive it.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        onTouchEvent(event)
        return false
    }

    var buttonClickListener: KeyboardButtonClickedListener? = null
    /**
     * Applies the drawable to the inflated ripple frame rather than to this view itself.
     */
    override fun setBackground(image: Drawable) {
        val view = findViewById<FrameLayout>(R.id.pin_code_keyboard_button_ripple)
        view.background = image
    }

    fun setImage(image: Drawable?) {
        val imageView = findViewById<ImageView>(R.id.keyboard_button_imageview)
        imageView.setImageDrawable(image)
        imageView.visibility = VISIBLE
    }

    fun setOnRippleAnimationEndListener(clickListener: KeyboardButtonClickedListener?) {
        buttonClickListener = clickListener
    }

    /**
     * Takes a color resource id, which is resolved through the context; a raw ARGB value is not a
     * valid id here.
     */
    fun setTextColor(color: Int) {
        findViewById<TextView>(R.id.keyboard_button_textview)
            .setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Hides only the ripple frame, and INVISIBLE keeps the key's space in the layout.
     */
    fun setVisibility(visible: Boolean) {
        val view = findViewById<FrameLayout>(R.id.pin_code_keyboard_button_ripple)
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_keyboard_button, this, true)
        // Skipped in the layout preview and when there are no attributes, which leaves the label
        // and image unset.
        if (attrs != null && !isInEditMode) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.KeyboardButtonView, defStyleAttr, 0
            )
            val buttonText = a.getString(R.styleable.KeyboardButtonView_lp_keyboard_button_text)
            val buttonImage =
                a.getDrawable(R.styleable.KeyboardButtonView_lp_keyboard_button_image)
            // The values have already been copied out, so the array can be recycled before they
            // are used.
            a.recycle()
            (findViewById<View>(
                R.id.keyboard_button_textview
            ) as TextView).text = buttonText
            (findViewById<View>(R.id.keyboard_button_imageview) as ImageView).setImageDrawable(
                buttonImage
            )
            (findViewById<View>(R.id.keyboard_button_imageview) as ImageView).visibility = VISIBLE
        }
    }
}
