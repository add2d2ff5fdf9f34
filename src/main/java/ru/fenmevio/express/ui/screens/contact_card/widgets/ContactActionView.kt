/*
 * Builds a titled action row by inflating view_contact_card_action into itself and taking its
 * title, icon and divider from XML attributes once, at construction. The setters replace those
 * values at runtime. Each setter looks up its child by id on every call, and click listeners go to
 * the inner row.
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
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import ru.fenmevio.express.R

class ContactActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_contact_card_action, this, true)

        // Indices 0, 1 and 2 are positions in the R.styleable.ContactActionView array. A missing
        // title gives null text, a missing icon gives no drawable, and the divider defaults to
        // visible.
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

    fun setIcon(@DrawableRes iconId: Int) {
        findViewById<ImageView>(R.id.iv_icon).setImageResource(iconId)
    }

    fun setInfo(text: String?) {
        findViewById<TextView>(R.id.tv_info).text = text
    }

    /**
     * Overridden so a listener set on this view is attached to the inner cl_row; the outer
     * container never gets one, and null clears the row's listener.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.cl_row).setOnClickListener(clickListener)
    }

    fun setDividerVisibility(isVisible: Boolean) {
        findViewById<View>(R.id.horizontal_divider).visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
