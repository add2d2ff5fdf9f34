/*
 * Builds the same row as ContactActionView with a SwitchCompat added, inflating
 * view_contact_card_with_switch_action. It reads title, icon and divider from the
 * ContactActionView styleable, so one attribute set serves both widgets. The switch state is never
 * stored here; reads and writes go straight to sc_switch.
 */
package ru.fenmevio.express.ui.screens.contact_card.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import ru.fenmevio.express.R

class ContactActionWithSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {

        LayoutInflater.from(context).inflate(R.layout.view_contact_card_with_switch_action, this, true)

        // Indices 0 to 2 follow the ContactActionView styleable order, and the divider defaults to
        // visible when the attribute is absent.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ContactActionView,
            defStyleAttr, 0
        ).apply {

            // base row: title, icon and divider from the ContactActionView styleable
            findViewById<TextView>(R.id.tv_title).text = getString(2)
            findViewById<ImageView>(R.id.iv_icon).setImageDrawable(getDrawable(1))
            setDividerVisibility(getBoolean(0, true))
        }
    }

    fun setTitle(@StringRes stringId: Int) {
        findViewById<TextView>(R.id.tv_title).setText(stringId)
    }

    /**
     * Reads sc_switch on each access, so inside a switch click listener it already returns the
     * toggled value.
     */
    val switchIsChecked: Boolean
        get() = findViewById<SwitchCompat>(R.id.sc_switch).isChecked

    fun setIcon(@DrawableRes iconId: Int) {
        findViewById<ImageView>(R.id.iv_icon).setImageResource(iconId)
    }

    /**
     * This programmatic change does not invoke the listener set through setOnSwitchClickListener,
     * which runs only on clicks.
     */
    fun setSwitchIsChecked(value: Boolean) {
        findViewById<SwitchCompat>(R.id.sc_switch).isChecked = value
    }

    fun setOnSwitchClickListener(clickListener: OnClickListener) {
        findViewById<SwitchCompat>(R.id.sc_switch).setOnClickListener(clickListener)
    }

    fun setDividerVisibility(isVisible: Boolean) {
        findViewById<View>(R.id.horizontal_divider).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
