/*
 * Provides a reusable chat-info row with a title, an icon, a divider and an optional title color,
 * filled from XML attributes or from the setters. The init block calls the open initView before
 * anything else, so subclasses can swap the inflated layout. Every later findViewById relies on
 * that layout containing tv_title, iv_icon, horizontal_divider and cl_row. The click listener and
 * the enabled state are forwarded to the inner cl_row row.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import ru.fenmevio.express.R

open class ChatInfoItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        initView()
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.GroupChatInfoItem,
            defStyleAttr,
            0
        ).apply {
            findViewById<TextView>(R.id.tv_title).text = getString(3)
            val icon = getDrawable(1)
            findViewById<ImageView>(R.id.iv_icon).setImageDrawable(icon)
            setDividerVisibility(getBoolean(0, true))

            // A default of -1 marks the color as not given, which leaves the layout's own title
            // color in place.
            val labelColor = getColor(2, -1)
            if (labelColor != -1) {
                findViewById<TextView>(R.id.tv_title).setTextColor(labelColor)
            }
        }
    }
    open fun initView() {
        LayoutInflater.from(context).inflate(
            R.layout.view_group_chat_info_item,
            this,
            true
        )
    }

    fun setTitle(@StringRes stringId: Int) {
        findViewById<TextView>(R.id.tv_title).setText(stringId)
    }

    fun setIcon(@DrawableRes iconId: Int) {
        findViewById<ImageView>(R.id.iv_icon).setImageResource(iconId)
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against the current context.
     */
    fun setTitleTextColor(@ColorRes color: Int) {
        findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(context, color))
    }

    fun setDividerVisibility(isVisible: Boolean) {
        findViewById<View>(R.id.horizontal_divider).visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setOnClickListener(clickListener: OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.cl_row).setOnClickListener(clickListener)
    }

    /**
     * Only the inner row changes state. This container's own enabled flag is left as is, and
     * isEnabled below reports the row's state.
     */
    override fun setEnabled(enabled: Boolean) {
        findViewById<ConstraintLayout>(R.id.cl_row).isEnabled = enabled
    }

    override fun isEnabled(): Boolean {
        return findViewById<ConstraintLayout>(R.id.cl_row).isEnabled
    }
}
