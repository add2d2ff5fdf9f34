/*
 * Hosts the twelve-key dial pad. The full constructor inflates the layout, maps each key enum to
 * its DialKeyboardButtonView, makes this view their click handler and adds a long-click handler on
 * the zero key. Clicks are turned from view id back into the enum and passed to one listener,
 * which setKeyboardButtonClickedListener also hands to every button. In the layout editor no
 * buttons are looked up, so the map stays null and the setters change only the stored listener.
 */
package ru.fenmevio.express.ui.screens.dialpad.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorRes

import java.util.LinkedHashMap

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.dialpad.keyboard.DialKeyboardButtonEnum.*

class DialKeyboardView : LinearLayout, View.OnClickListener, View.OnLongClickListener {

    // Null until set; clicks that arrive before then are ignored.
    private var clickListener: DialKeyboardClickedListener? = null
    // Insertion order is kept, so iteration runs 0 to 9, then asterisk, then hash. It stays null
    // in edit mode.
    private var buttonsByKey: LinkedHashMap<DialKeyboardButtonEnum, DialKeyboardButtonView>? = null

    // Both shorter constructors delegate to the three-argument one, which does all the setup.
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_dial_keyboard, this, true)
        if (!isInEditMode) {
            val keyView: LinkedHashMap<DialKeyboardButtonEnum, DialKeyboardButtonView> =
                linkedMapOf()
            keyView[BUTTON_0] = findViewById(R.id.dial_button_0)
            keyView[BUTTON_1] = findViewById(R.id.dial_button_1)
            keyView[BUTTON_2] = findViewById(R.id.dial_button_2)
            keyView[BUTTON_3] = findViewById(R.id.dial_button_3)
            keyView[BUTTON_4] = findViewById(R.id.dial_button_4)
            keyView[BUTTON_5] = findViewById(R.id.dial_button_5)
            keyView[BUTTON_6] = findViewById(R.id.dial_button_6)
            keyView[BUTTON_7] = findViewById(R.id.dial_button_7)
            keyView[BUTTON_8] = findViewById(R.id.dial_button_8)
            keyView[BUTTON_9] = findViewById(R.id.dial_button_9)
            keyView[BUTTON_ASTERISK] = findViewById(R.id.dial_button_asterisk)
            keyView[BUTTON_HASH] = findViewById(R.id.dial_button_hash)
            keyView.forEach {
                it.value.setOnClickListener(this)
            }
            // Only the zero key gets a long-click handler; it is looked up again rather than taken
            // from the map.
            findViewById<DialKeyboardButtonView>(R.id.dial_button_0).setOnLongClickListener(this)
            buttonsByKey = keyView
        }
    }

    override fun onClick(v: View) {
        val clickListener = this.clickListener ?: return
        when (v.id) {
            R.id.dial_button_1 -> clickListener.onKeyboardClick(BUTTON_1)
            R.id.dial_button_2 -> clickListener.onKeyboardClick(BUTTON_2)
            R.id.dial_button_3 -> clickListener.onKeyboardClick(BUTTON_3)
            R.id.dial_button_4 -> clickListener.onKeyboardClick(BUTTON_4)
            R.id.dial_button_5 -> clickListener.onKeyboardClick(BUTTON_5)
            R.id.dial_button_6 -> clickListener.onKeyboardClick(BUTTON_6)
            R.id.dial_button_7 -> clickListener.onKeyboardClick(BUTTON_7)
            R.id.dial_button_8 -> clickListener.onKeyboardClick(BUTTON_8)
            R.id.dial_button_9 -> clickListener.onKeyboardClick(BUTTON_9)
            R.id.dial_button_0 -> clickListener.onKeyboardClick(BUTTON_0)
            R.id.dial_button_asterisk -> clickListener.onKeyboardClick(BUTTON_ASTERISK)
            R.id.dial_button_hash -> clickListener.onKeyboardClick(BUTTON_HASH)
        }
    }

    // Always returns true, so a long press is consumed even with no listener set. On the zero key
    // it emits BUTTON_PLUS instead of BUTTON_0.
    override fun onLongClick(v: View?): Boolean {
        val clickListener = this.clickListener ?: return true
        when (v?.id) {
            R.id.dial_button_0 -> clickListener.onKeyboardClick(BUTTON_PLUS)
        }
        return true
    }

    // Takes a color resource id and applies it to every key's main label. It does nothing in edit
    // mode, where the map is null.
    fun setKeyTextColor(@ColorRes textColor: Int) {
        buttonsByKey?.forEach {
            it.value.setTextColor(textColor)
        }
    }

    // Passing null detaches the listener, so later clicks are dropped.
    fun setKeyboardButtonClickedListener(clickListener: DialKeyboardClickedListener?) {
        this.clickListener = clickListener
        buttonsByKey?.forEach {
            it.value.setOnRippleAnimationEndListener(clickListener)
        }
    }
}
