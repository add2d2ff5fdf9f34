/*
 * A call indicator plate that inflates its layout and exposes setters for an icon or chat avatar,
 * a text line and a member counter. Background calls are redirected to the inner container view,
 * not to this outer layout. The counter value and its visibility are cached in fields, so repeated
 * calls with an unchanged value skip all view work.
 */
package ru.fenmevio.express.core_presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader

class CallPlateItemView(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {
    /**
     * Starts at 0, so setMembersCounterVal(0) on a fresh view changes nothing and the counter
     * keeps the text from the layout.
     */
    private var membersCount: Int = 0
    /**
     * Tracks visibility only as set through these methods, starting false whatever the layout
     * declares; on a fresh view hideMembersCounter therefore does nothing and the first
     * showMembersCounter always applies.
     */
    private var membersCounterVisible: Boolean = false
    init {
        LayoutInflater.from(context).inflate(R.layout.view_voex_call_indicator, this, true)
    }

    fun hideMembersCounter() {
        if (membersCounterVisible) {
            findViewById<TextView>(R.id.tv_call_plate_members_count).apply {
                // INVISIBLE, unlike GONE, keeps the counter's space so the surrounding views do
                // not shift.
                isInvisible = true
            }
            membersCounterVisible = false
        }
    }

    fun loadChatAvatar(name: String, avatar: String?, chatId: String) {
        findViewById<ImageView>(R.id.iv_call_indicator_icon).apply {
            isVisible = true
            // Makes the icon view visible before passing it to ImageLoader with the avatar, name
            // and chatId.
            ImageLoader.loadCircleHashAvatar(
                this,
                avatar,
                name,
                chatId
            )
        }
    }

    fun removeIcon() {
        findViewById<ImageView>(R.id.iv_call_indicator_icon).apply {
            isVisible = false
            // Clearing the drawable keeps a previous avatar or icon from reappearing when the view
            // is shown again.
            setImageDrawable(null)
        }
    }

    override fun setBackground(background: Drawable?) {
        findViewById<ConstraintLayout>(R.id.cl_call_indicator_container).setBackground(
            background
        )
    }

    override fun setBackgroundColor(color: Int) {
        findViewById<ConstraintLayout>(R.id.cl_call_indicator_container).setBackgroundColor(
            color
        )
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        findViewById<ImageView>(R.id.iv_call_indicator_icon).apply {
            isVisible = true
            setImageResource(iconRes)
        }
    }

    fun setMembersCounterVal(count: Int) {
        if (count != membersCount) {
            membersCount = count
            findViewById<TextView>(R.id.tv_call_plate_members_count).apply {
                // A zero count clears the text and disables the counter instead of rendering a
                // quantity string for 0.
                if (count == 0) {
                    text = ""
                    isEnabled = false
                } else {
                    // Count is passed both as the plural selector and as the format argument, e.g.
                    // 3 picks the form for 3 and inserts 3.
                    text = resources.getQuantityString(
                        R.plurals.common_chats_item_members_count,
                        count,
                        count
                    )
                    isEnabled = true
                }
            }
        }
    }

    fun setText(@StringRes textRes: Int) {
        setText(context.getString(textRes))
    }

    fun showMembersCounter() {
        if (!membersCounterVisible) {
            findViewById<TextView>(R.id.tv_call_plate_members_count).apply {
                isVisible = true
            }
            membersCounterVisible = true
        }
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.tv_call_indicator).apply {
            // Text over 128 characters is limited to one line; for example, a 200-character title
            // gets one line and a 40-character title up to two.
            if (text.length > 128) {
                maxLines = 1
            } else {
                maxLines = 2
            }
            isVisible = true
            setText(text)
        }
    }

    companion object
}
