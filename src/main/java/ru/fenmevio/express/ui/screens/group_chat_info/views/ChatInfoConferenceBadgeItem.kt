/*
 * Shows a chat-info row with a title, an icon, an optional divider and a members-count plate, from
 * a layout inflated into this ConstraintLayout. The constructor inflates through initView first
 * and only then copies XML styled attributes into the inflated title, icon and divider, because
 * the id lookups need those children to exist. setBadgeCounterVal is the only code that makes this
 * view and its count text visible, and it does so just once, tracked by plateShown.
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

open class ChatInfoConferenceBadgeItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Set by the first setBadgeCounterVal call. After that, later calls no longer touch the
     * visibility of this view or the count text, so hiding them elsewhere is not undone.
     */
    private var plateShown = false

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
            R.layout.view_group_chat_info_item_conference_badge,
            this,
            true
        )
    }

    fun setTitle(@StringRes stringId: Int) {
        findViewById<TextView>(R.id.tv_title).setText(stringId)
    }

    fun setBadgeCounterVal(count: Int) {
        if (!plateShown) {
            this.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_call_plate_members_count).visibility = View.VISIBLE
            plateShown = true
        }

        // Zero shows the no-members string in a disabled text view. Any other value, negatives
        // included, takes the plural branch: for example, 3 selects the quantity form for 3 and
        // formats 3 into it.
        if (count == 0) {
            findViewById<TextView>(R.id.tv_call_plate_members_count).isEnabled = false
            findViewById<TextView>(R.id.tv_call_plate_members_count).text =
                context.getString(R.string.create_conference_conf_no_members)
        }
        else {
            findViewById<TextView>(R.id.tv_call_plate_members_count).isEnabled = true
            findViewById<TextView>(R.id.tv_call_plate_members_count).text = this
                .resources.getQuantityString(
                    R.plurals.common_chats_item_members_count, count, count
                )
        }

    }

    fun setIcon(@DrawableRes iconId: Int) {
        findViewById<ImageView>(R.id.iv_icon).setImageResource(iconId)
    }

    /**
     * Clicks go to the inner cl_row view, not to this container itself.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.cl_row).setOnClickListener(clickListener)
    }
}
