/*
 * Binds a shared-media list row for a contact attachment, showing its name, a grey generated
 * avatar and the session-formatted date. The base class supplies media and callback. onBind
 * installs click handlers and setupView fills the views. Both switch to a hidden placeholder when
 * the item is in stealth mode but the chat is not. Selection only swaps the row background between
 * a theme selection colour and the platform's selectable background, and loading progress is
 * ignored.
 */
package ru.fenmevio.express.ui.screens.shared_media.list_item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import kotlinx.android.synthetic.main.list_item_contact.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaCallback

class ContactVH(
    val context: Context,
    itemView: View,
    callback: SharedMediaCallback,
    val locale: Locale
) :
    MediaItemVH(
        itemView,
        callback
    ) {

    override fun setupView() {
        // An item hidden by stealth stays hidden unless the callback reports that the chat itself
        // is in stealth; INVISIBLE keeps the attach group's layout space while the placeholder
        // group is shown.
        if (media.inStealthMode && !callback.chatIsInStealth()) {
            itemView.group_attach.visibility = View.INVISIBLE
            itemView.group_hidden_attach.visibility = View.VISIBLE
        } else {
            itemView.group_attach.visibility = View.VISIBLE
            itemView.group_hidden_attach.visibility = View.GONE

            val attachment = media.attachment
            // A null attachment leaves the name text empty, and because loadingState is then null,
            // the avatar is hidden too.
            itemView.tv_contact_name.text = attachment?.name
            val loadingState = attachment?.loadingState

            val name = attachment?.name
            // The avatar is shown only in loading state 6
            if (loadingState == 6) {
                itemView.iv_contact_icon.apply {
                    // Alpha is reset to fully opaque each time the avatar is shown.
                    alpha = 1.0f
                    visibility = View.VISIBLE

                    // The avatar drawable is generated from the contact name at the pixel size of
                    // the message_contact_avatar_size dimension.
                    setImageDrawable(
                        AvatarGenerator.generateGreyCircle(
                            this@ContactVH.context,
                            name,
                            this.resources.getDimensionPixelSize(R.dimen.message_contact_avatar_size)
                        )
                    )
                }
            } else {
                itemView.iv_contact_icon.apply {
                    visibility = View.GONE
                }
            }
            itemView.tv_contact_date.text =
                TimeUtil.formatSessionTime(context, locale, media.date)

        }
    }

    override fun setLoadingState(loadingState: Int, percentages: Long) {
    }

    override fun setSelected() {
        itemView.cl_main_layout.setBackgroundResource(context.getResIdFromAttr(R.attr.chatListSelectionColor))
    }

    override fun setNotSelected() {
        itemView.cl_main_layout.setBackgroundResource(context.getResIdFromAttr(android.R.attr.selectableItemBackground))
    }

    override fun onBind(media: SharedMediaVO) {
        super.onBind(media)
        // Hidden rows get no click or long-click listeners, so taps do nothing; visible rows pass
        // the bound media to the callback.
        if (this.media.inStealthMode && !callback.chatIsInStealth()) {
            itemView.setOnClickListener(null)
            itemView.setOnLongClickListener(null)
        } else {
            itemView.setOnClickListener { callback.onMediaClick(media) }
            itemView.setOnLongClickListener { callback.onMediaLongClick(media) }
        }
    }

    companion object {
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            callback: SharedMediaCallback,
            locale: Locale
        ): ContactVH {
            // With attachToRoot false, the row gets the parent's layout params but is not added to
            // the parent.
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_contact, parent, false)
            return ContactVH(
                context,
                view,
                callback,
                locale
            )
        }
    }
}
