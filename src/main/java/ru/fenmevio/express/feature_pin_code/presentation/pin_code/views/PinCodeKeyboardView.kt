/*
 * A numeric PIN keypad that maps its ten digit keys and its clear key to KeyboardButtonEnum values
 * and routes their clicks to one listener. In init, each mapped key gets this view as its click
 * listener, and onClick turns the clicked view's id into an enum value and passes it on. The
 * styling and listener methods loop over that map, so they do nothing in the layout preview, where
 * the map stays null. A separate key, pin_code_button_10, is kept out of the map and handled by
 * id, with its own callback for a biometric or more-info action.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import ru.fenmevio.express.feature_pin_code.R

class PinCodeKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Keys are visited by every forEach below in the insertion order from init: digits 0 to 9,
     * then clear.
     */
    var keyboardButtons: LinkedHashMap<KeyboardButtonEnum, KeyboardButtonView>? = null

    /**
     * Held here so onClick can dispatch; while it is null, onClick ignores all taps.
     */
    private var buttonClickListener: KeyboardButtonClickedListener? = null
    /**
     * INVISIBLE keeps the key's slot, so the other keys do not shift.
     */
    fun hideClearBtn() {
        keyboardButtons?.get(KeyboardButtonEnum.BUTTON_CLEAR)?.visibility = INVISIBLE
    }

    /**
     * This key is not in keyboardButtons, so it is found by id and none of the map-based methods
     * style it.
     */
    fun hideMoreInfoBtn() {
        findViewById<KeyboardButtonView>(R.id.pin_code_button_10).visibility = INVISIBLE
    }

    override fun onClick(v: View) {
        // Returns early so the !! calls below cannot fail on a missing listener.
        buttonClickListener ?: return
        when (v.id) {
            R.id.pin_code_button_0 -> buttonClickListener!!.onKeyboardClick(KeyboardButtonEnum.BUTTON_0)
            R.id.pin_code_button_1 -> buttonClickListener!!.onKeyboardClick(KeyboardButtonEnum.BUTTON_1)
            R.id.pin_code_button_2 -> buttonClickListener!!.onKeyboardClick(KeyboardButtonEnum.BUTTON_2)
            R.id.pin_code_button_3 -> buttonClickListener!!.onKeyboardClick(KeyboardButtonEnum.BUTTON_3)
            R.id.pin_code_button_4 -> buttonClickListener!!.onKeyboardClick(KeyboardButtonEnum.BUTTON_4)
            R.id.pin_code_button_5 -> buttonClickListener!!.onKeyboardClick(KeyboardButtonEnum.BUTTON_5)
            R.id.pin_code_button_6 -> buttonClickListener!!.onKeyboardClick(KeyboardButtonEnum.BUTTON_6)
            R.id.pin_code_button_7 -> buttonClickListener!!.onKeyboardClick(KeyboardButtonEnum.BUTTON_7)
            R.id.pin_code_button_8 -> buttonClickListener!!.onKeyboardClick(KeyboardButtonEnum.BUTTON_8)
            R.id.pin_code_button_9 -> buttonClickListener!!.onKeyboardClick(KeyboardButtonEnum.BUTTON_9)
            R.id.pin_code_button_clear -> buttonClickListener!!.onKeyboardClick(KeyboardButtonEnum.BUTTON_CLEAR)
            else -> {}
        }
    }

    /**
     * Key 10 never gets this view as its click listener, so taps on it reach only action and never
     * onClick.
     */
    fun setBiometricBtnListener(action: () -> Unit) {
        findViewById<KeyboardButtonView>(R.id.pin_code_button_10).setOnClickListener { action() }
    }

    fun setDeleteIcon(image: Drawable?) {
        // Returns quietly when the map is null, as it is in the layout preview.
        val deleteButton = keyboardButtons?.get(KeyboardButtonEnum.BUTTON_CLEAR) ?: return
        deleteButton.setImage(image)
    }

    fun setKeyBackground(image: Drawable?) {
        keyboardButtons?.forEach {
            // A null drawable leaves every key's background as it was, because the key's
            // setBackground takes a non-null drawable.
            if (image != null) {
                it.value.setBackground(image)
            }
        }
    }

    /**
     * textColor is a color resource id, which each key resolves itself.
     */
    fun setKeyTextColor(textColor: Int) {
        keyboardButtons?.forEach {
            it.value.setTextColor(textColor)
        }
    }

    /**
     * Stores the listener for onClick and also hands it to each mapped key; passing null clears
     * both.
     */
    fun setKeyboardButtonClickedListener(clickListener: KeyboardButtonClickedListener?) {
        buttonClickListener = clickListener
        keyboardButtons?.forEach {
            it.value.setOnRippleAnimationEndListener(clickListener)
        }
    }

    fun setMoreInfoIcon(image: Drawable?) {
        findViewById<KeyboardButtonView>(R.id.pin_code_button_10).setImage(image)
    }

    fun showBiometricBtn() {
        findViewById<KeyboardButtonView>(R.id.pin_code_button_10).visibility = VISIBLE
    }

    fun showClearBtn() {
        keyboardButtons?.get(KeyboardButtonEnum.BUTTON_CLEAR)?.visibility = VISIBLE
    }

    /**
     * Disables key 10 but leaves it visible, unlike the hide methods.
     */
    fun toggleBiometricBtn(toggle: Boolean) {
        findViewById<KeyboardButtonView>(R.id.pin_code_button_10).isEnabled = toggle
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pincode_keyboard, this, true)
        // In the layout preview, the map stays null and the keys get no click handler.
        if (!isInEditMode) {
            keyboardButtons = LinkedHashMap()
            keyboardButtons?.put(
                KeyboardButtonEnum.BUTTON_0,
                findViewById<View>(R.id.pin_code_button_0) as KeyboardButtonView
            )
            keyboardButtons?.put(
                KeyboardButtonEnum.BUTTON_1,
                findViewById<View>(R.id.pin_code_button_1) as KeyboardButtonView
            )
            keyboardButtons?.put(
                KeyboardButtonEnum.BUTTON_2,
                findViewById<View>(R.id.pin_code_button_2) as KeyboardButtonView
            )
            keyboardButtons?.put(
                KeyboardButtonEnum.BUTTON_3,
                findViewById<View>(R.id.pin_code_button_3) as KeyboardButtonView
            )
            keyboardButtons?.put(
                KeyboardButtonEnum.BUTTON_4,
                findViewById<View>(R.id.pin_code_button_4) as KeyboardButtonView
            )
            keyboardButtons?.put(
                KeyboardButtonEnum.BUTTON_5,
                findViewById<View>(R.id.pin_code_button_5) as KeyboardButtonView
            )
            keyboardButtons?.put(
                KeyboardButtonEnum.BUTTON_6,
                findViewById<View>(R.id.pin_code_button_6) as KeyboardButtonView
            )
            keyboardButtons?.put(
                KeyboardButtonEnum.BUTTON_7,
                findViewById<View>(R.id.pin_code_button_7) as KeyboardButtonView
            )
            keyboardButtons?.put(
                KeyboardButtonEnum.BUTTON_8,
                findViewById<View>(R.id.pin_code_button_8) as KeyboardButtonView
            )
            keyboardButtons?.put(
                KeyboardButtonEnum.BUTTON_9,
                findViewById<View>(R.id.pin_code_button_9) as KeyboardButtonView
            )
            keyboardButtons?.put(
                KeyboardButtonEnum.BUTTON_CLEAR,
                findViewById<View>(R.id.pin_code_button_clear) as KeyboardButtonView
            )
            // Routes taps on every mapped key through onClick.
            keyboardButtons?.forEach {
                it.value.setOnClickListener(this)
            }
        }
    }
}
