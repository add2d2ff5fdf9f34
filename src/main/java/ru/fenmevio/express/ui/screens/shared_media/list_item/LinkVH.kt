/*
 * Binds a shared-link row showing a preview image or fallback link icon, a title, the URL, an
 * optional description and the date. setupView either hides the link views behind the stealth
 * placeholder or fills them from the attachment, using the URL in place of a missing title.
 * setLinkViewsVisibility toggles the five link views together. onBind attaches click handlers only
 * for visible rows, and selection swaps the row background.
 */
package ru.fenmevio.express.ui.screens.shared_media.list_item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import kotlinx.android.synthetic.main.list_item_link.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaCallback

class LinkVH(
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
        val attachment = media.attachment

        if (media.inStealthMode && !callback.chatIsInStealth()) {
            // INVISIBLE keeps the link views' layout space while the hidden-attachment group is
            // shown.
            setLinkViewsVisibility(View.INVISIBLE)
            itemView.group_hidden_attach.visibility = View.VISIBLE
        } else {
            setLinkViewsVisibility(View.VISIBLE)
            itemView.group_hidden_attach.visibility = View.GONE

            val previewUrl = attachment?.preview
            // A non-null preview URL is handed to ImageLoader; otherwise the static ic_link
            // drawable is set directly.
            if (previewUrl != null) {
                ImageLoader.loadLinkSharedMedia(itemView.iv_link_icon, previewUrl)
            } else {
                itemView.iv_link_icon.setImageResource(R.drawable.ic_link)
            }

            // A null or blank title such as "  " falls back to the URL as the name, so the URL
            // then appears on both lines.
            if (attachment?.urlTitle.isNullOrBlank()) {
                itemView.tv_link_name.text = attachment?.url
                itemView.tv_link_url.text = attachment?.url
            } else {
                itemView.tv_link_name.text = attachment?.urlTitle
                itemView.tv_link_url.text = attachment?.url
            }

            val shortedDescription = attachment?.urlText
            // This runs after setLinkViewsVisibility(VISIBLE), so an empty or null description
            // ends up GONE rather than being forced visible.
            itemView.tv_link_description.apply {
                visibility = if (shortedDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = shortedDescription
            }
            itemView.tv_link_date.text = TimeUtil.formatSessionTime(context, locale, media.date)
        }
    }

    /**
     * Applies one visibility value to all five link views; the description's own empty check in
     * setupView must come after this call to take effect.
     */
    fun setLinkViewsVisibility(visibility: Int) {
        itemView.iv_link_icon.visibility = visibility
        itemView.tv_link_name.visibility = visibility
        itemView.tv_link_description.visibility = visibility
        itemView.tv_link_url.visibility = visibility
        itemView.tv_link_date.visibility = visibility
    }

    /**
     * Loading updates have no effect on link rows.
     */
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
        // Listeners are cleared for hidden rows, so neither a tap nor a long press reaches the
        // callback.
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
        ): LinkVH {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_link, parent, false)
            return LinkVH(
                context,
                view,
                callback,
                locale
            )
        }
    }
}
