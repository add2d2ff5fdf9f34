/*
 * Shows a chat-info row with a title, an icon, a divider and a numeric counter. The layout is
 * inflated by the open initView before the constructor applies XML styled attributes to the
 * inflated children. The counter is driven only through setCounter, which hides it for zero and
 * caps its text at maxDisplayedCount.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.views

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

open class ChatInfoItemWithCounter @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Counter cap: any value above it is shown as the cap followed by a plus sign.
     */
    private var maxDisplayedCount = 100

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

            val isDividerVisible = getBoolean(0, true)
            val dividerView = findViewById<View>(R.id.horizontal_divider)
            dividerView.visibility = if (isDividerVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    open fun initView() {
        LayoutInflater.from(context).inflate(
            R.layout.view_group_chat_info_item_with_counter,
            this,
            true
        )
    }

    fun setTitle(@StringRes stringId: Int) {
        findViewById<TextView>(R.id.tv_title).setText(stringId)
    }

    /**
     * Examples: 0 clears and hides the text; 150 shows "100+"; 100 shows "100", since only values
     * strictly above the cap are truncated; a negative value falls to the last branch and is shown
     * as is, for example "-2".
     */
    fun setCounter(value: Int) {
        when {
            value == 0 -> {
                findViewById<TextView>(R.id.tv_counter).apply {
                    text = ""
                    visibility = View.GONE
                }
            }
            value > maxDisplayedCount -> {
                findViewById<TextView>(R.id.tv_counter).apply {
                    text = "$maxDisplayedCount+"
                    visibility = View.VISIBLE
                }
            }
            else -> {
                findViewById<TextView>(R.id.tv_counter).apply {
                    text = value.toString()
                    visibility = View.VISIBLE
                }
            }
        }
    }

    fun setIcon(@DrawableRes iconId: Int) {
        findViewById<ImageView>(R.id.iv_icon).setImageResource(iconId)
    }

    /**
     * The listener is attached to the inner cl_row row rather than to this container.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.cl_row).setOnClickListener(clickListener)
    }
}
