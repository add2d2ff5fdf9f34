/*
 * Extends the base row with a subtitle and a SwitchCompat, using its own layout through the
 * initView override. The base-class init runs first and calls initView, so this class's layout is
 * inflated before this init reads the second styleable. For that reason the override must not rely
 * on fields of this class. The clickable and enabled states are mirrored onto the switch, and
 * their getters report only the switch.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import kotlin.jvm.JvmOverloads
import ru.fenmevio.express.R

class ChatInfoItemSwitch @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChatInfoItem(context, attributeSet, defStyleAttr) {

    init {
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.GroupChatInfoItemSwitch,
            defStyleAttr,
            0
        ).apply {
            // A null or empty subtitle hides the text view so it takes no space; any other value
            // shows it.
            val subtitle = getString(2)
            val subtitleTextView = findViewById<TextView>(R.id.tv_subtitle)
            subtitleTextView.apply {
                visibility = if (subtitle.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                text = subtitle
            }

            // This divider flag is applied after the one the base init already set, so it wins
            // when both are given.
            val horizontalDivider = R.id.horizontal_divider
            findViewById<View>(horizontalDivider).findViewById<View>(horizontalDivider)
                .visibility = if (getBoolean(0, true)) {
                View.VISIBLE
            } else {
                View.GONE
            }

            recycle()
        }
    }

    override fun initView() {
        LayoutInflater.from(context).inflate(
            R.layout.view_group_chat_info_item_switch,
            this,
            true
        )
    }

    var switchIsChecked: Boolean
    get() = findViewById<SwitchCompat>(R.id.sw_option).isChecked

    set(checked) { findViewById<SwitchCompat>(R.id.sw_option).isChecked = checked }

    /**
     * Unlike the XML path, this always shows the subtitle, even when the string resource is empty.
     */
    fun setSubTitle(@StringRes stringId: Int) {
        with(findViewById<TextView>(R.id.tv_subtitle)) {
            setText(stringId)
            visibility = View.VISIBLE
        }
    }

    override fun isClickable(): Boolean
            = findViewById<SwitchCompat>(R.id.sw_option).isClickable

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        findViewById<SwitchCompat>(R.id.sw_option).isClickable = clickable

    }

    fun setSwitchClickable(clickable: Boolean) {
        findViewById<SwitchCompat>(R.id.sw_option).isClickable = clickable
    }

    override fun isEnabled(): Boolean
        = findViewById<SwitchCompat>(R.id.sw_option).isEnabled

    /**
     * super updates the inner cl_row through the base override, and then the switch follows.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<SwitchCompat>(R.id.sw_option).isEnabled = enabled
    }

    fun setOnSwitchClickListener(clickListener: OnClickListener?) {
        findViewById<SwitchCompat>(R.id.sw_option).setOnClickListener(clickListener)
    }
}
