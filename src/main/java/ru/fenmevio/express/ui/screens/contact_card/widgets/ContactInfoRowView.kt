/*
 * Binds one row of contact details from plain string codes. The type string picks the leading icon
 * and the subtitle label, while type plus connType picks the tint of the call and chat icons. The
 * click setters wrap callbacks that receive the row's ContactInfoRow. Nothing is cached and each
 * setter changes only its own child, so a caller reusing the view must call every setter it needs;
 * codes outside the handled cases leave earlier images in place.
 */
package ru.fenmevio.express.ui.screens.contact_card.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactInfoRow
import ru.fenmevio.express.utils.Callback

class ContactInfoRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val defaultState = 0
    }

    init {

        LayoutInflater.from(context).inflate(R.layout.view_contact_card_contact_info, this, true)

    }

    /**
     * For "phone" the icon depends on connType: "rts" gives green, "cts" gives blue, and any other
     * connType leaves the current image. "ad_login" and "telegram" are always blue, and other
     * types, including null, change nothing.
     */
    fun setupCreateChatIcon(type: String?, connType: String?) {
        when (type) {
            "phone" -> {
                if (connType == "rts") {
                    findViewById<ImageView>(R.id.iv_create_chat).setImageResource(R.drawable.ic_chat_green)
                } else if (connType == "cts") {
                    findViewById<ImageView>(R.id.iv_create_chat).setImageResource(R.drawable.ic_chat_blue)
                }
            }
            "ad_login", "telegram" -> {
                findViewById<ImageView>(R.id.iv_create_chat).setImageResource(R.drawable.ic_chat_blue)
            }
            else -> {
            }
        }
    }

    /**
     * Uses the same selection as setupCreateChatIcon, applied to the call icon; for example, type
     * "phone" with connType "rts" sets ic_phone_green.
     */
    fun setupStartCallIcon(type: String?, connType: String?) {
        when (type) {
            "phone" -> {
                if (connType == "rts") {
                    findViewById<ImageView>(R.id.iv_start_call).setImageResource(R.drawable.ic_phone_green)
                } else if (connType == "cts") {
                    findViewById<ImageView>(R.id.iv_start_call).setImageResource(R.drawable.ic_phone_blue)
                }
            }
            "ad_login", "telegram" -> {
                findViewById<ImageView>(R.id.iv_start_call).setImageResource(R.drawable.ic_phone_blue)
            }
            else -> {
            }
        }
    }

    fun setDividerVisibility(isVisible: Boolean) {
        findViewById<View>(R.id.horizontal_divider).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setStartCallIconVisibility(isVisible: Boolean) {
        findViewById<ImageView>(R.id.iv_start_call).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCreateChatIconVisibility(isVisible: Boolean) {
        findViewById<ImageView>(R.id.iv_create_chat).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.tv_contact).text = title
    }

    /**
     * Several types share artwork: "phone" and "unregistered_phone" both use ic_phone, and "botx"
     * and "ad_login" both use ic_usercard_corpname. An unknown or null type hides the icon with
     * INVISIBLE, which keeps its space in the layout, while known types only set the image and
     * leave visibility as it is.
     */
    fun setIcon(type: String?) {
        when (type) {
            "phone", "unregistered_phone" -> {
                findViewById<ImageView>(R.id.iv_contact_type).setImageResource(R.drawable.ic_phone)
            }
            "botx" -> {
                findViewById<ImageView>(R.id.iv_contact_type).setImageResource(R.drawable.ic_usercard_corpname)
            }
            "ad_login" -> {
                findViewById<ImageView>(R.id.iv_contact_type).setImageResource(R.drawable.ic_usercard_corpname)
            }
            "email" -> {
                findViewById<ImageView>(R.id.iv_contact_type).setImageResource(R.drawable.ic_mail)
            }
            "telegram" -> {
                findViewById<ImageView>(R.id.iv_contact_type).setImageResource(R.drawable.ic_telegram)
            }
            "card_company" -> {
                findViewById<ImageView>(R.id.iv_contact_type).setImageResource(R.drawable.ic_corporate_grey)
            }
            "company" -> {
                findViewById<ImageView>(R.id.iv_contact_type).setImageResource(R.drawable.ic_company)
            }
            else -> findViewById<ImageView>(R.id.iv_contact_type).visibility = View.INVISIBLE
        }
    }

    /**
     * Picks a label per type, then decides colour and visibility; unlisted types, null included,
     * leave subtitle null and hide the line.
     */
    fun setSubtitle(type: String?, isReadyToChat: Boolean) {
        var subtitle: String? = null
        when (type) {
            "phone" -> {
                subtitle = context.resources.getString(R.string.contact_card_phone)
            }
            "botx" -> {
                subtitle = context.resources.getString(R.string.contact_card_bot)
            }
            "card_company" -> {
                subtitle = context.resources.getString(R.string.contact_card_company_position)
            }
            "email" -> {
                subtitle = context.resources.getString(R.string.contact_card_email)
            }
            "ad_login" -> {
                subtitle = context.resources.getString(R.string.contact_card_user_corpname)
            }
            "telegram" -> {
                subtitle = context.resources.getString(R.string.contact_card_telegram)
            }
            "unregistered_phone" -> {
                subtitle = context.resources.getString(R.string.contact_card_phone)
            }
            "company" -> {
                subtitle = context.resources.getString(R.string.contact_card_company)
            }
            "icq" -> {
                subtitle = context.resources.getString(R.string.contact_card_icq)
            }
            "jabber" -> {
                subtitle = context.resources.getString(R.string.contact_card_jabber)
            }
        }
        if (subtitle != null) {
            // Only an exact "phone" or "email" gets the app-name form when isReadyToChat is true.
            // For example, "email" with true formats contact_card_express_contact_type with the
            // email label and app_name and uses colorAccent, while "unregistered_phone" with true
            // keeps its plain label.
            if (isReadyToChat && ("phone" == type || "email" == type)) {
                subtitle = resources.getString(R.string.contact_card_express_contact_type, subtitle, resources.getString(R.string.app_name))
                findViewById<TextView>(R.id.tv_contact_type).setTextColor(context.getColorFromAttr(R.attr.colorAccent))
            } else {
                // The colour is set on both branches so a reused view never keeps colorAccent from
                // an earlier binding.
                findViewById<TextView>(R.id.tv_contact_type).setTextColor(context.getColorFromAttr(R.attr.subheadTextColor))
            }
            findViewById<TextView>(R.id.tv_contact_type).text = subtitle
            findViewById<TextView>(R.id.tv_contact_type).visibility = View.VISIBLE
        } else {
            // Uses GONE rather than INVISIBLE, so the row takes no space for a missing subtitle.
            findViewById<TextView>(R.id.tv_contact_type).visibility = View.GONE
        }
    }

    fun setOnRowClick(callback: Callback<ContactInfoRow>, contactInfoRow: ContactInfoRow) {
        // The lambda captures contactInfoRow at bind time and passes the clicked view along;
        // calling again replaces the listener.
        findViewById<RelativeLayout>(R.id.rl_row).setOnClickListener { callback.call(it, contactInfoRow) }
    }

    fun setOnStartCallClick(callback: Callback<ContactInfoRow>?, contactInfoRow: ContactInfoRow) {
        // A null callback still installs a listener, so the icon stays clickable but the click
        // does nothing.
        findViewById<ImageView>(R.id.iv_start_call).setOnClickListener { callback?.call(it, contactInfoRow) }
    }

    fun setOnCreateChatClick(callback: (ContactInfoRow) -> Unit, contactInfoRow: ContactInfoRow) {
        // Unlike the other click setters, this takes a plain Kotlin function and passes only the
        // row, not the clicked view.
        findViewById<ImageView>(R.id.iv_create_chat).setOnClickListener { callback(contactInfoRow) }
    }

    fun setIsTitleActive() {
        // Nothing in this class sets the title colour back, so a reused view keeps this colour
        // until a caller changes it.
        findViewById<TextView>(R.id.tv_contact).setTextColor(context.getColorFromAttr(R.attr.selectedDialogElement))
    }

}
