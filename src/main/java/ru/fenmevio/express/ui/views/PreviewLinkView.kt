/*
 * Shows a link-preview card inflated from its own layout. setData decides from its arguments which
 * parts appear: the title, an image, the description and a join button. A join deep link takes
 * priority over the plain link data for both the icon and the title. setupJoinListener wires the
 * join button, which only becomes visible when setData gets a deep link and canShowJoin is true.
 */
package ru.fenmevio.express.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import kotlin.jvm.JvmOverloads

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkVO

class PreviewLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.preview_link_view, this, true)
    }

    companion object {
        /**
         * Passed on as defStyleAttr; zero means no default style attribute is applied.
         */
        private const val DEFAULT_FLAG = 0
    }

    fun setData(
        urlTitle: String?,
        urlPreview: String?,
        urlText: String?,
        joinDeepLinkVO: JoinDeepLinkVO? = null,
        canShowJoin: Boolean = false,
    ) {
        // Only a null urlTitle falls back to urlPreview; a blank urlTitle is kept and counts as no
        // title below.
        val title = urlTitle ?: urlPreview
        if ((title.isNullOrBlank()) && joinDeepLinkVO == null) {
            // Only the root view is hidden here; the child views are still updated below, so they
            // are ready if the view is shown again.
            isVisible = false
        } else {
            isVisible = true
            findViewById<ConstraintLayout>(R.id.rl_container).isVisible = true
            findViewById<TextView>(R.id.tv_url_title).maxLines = 2
            // Resets the line limits each time, so a reused view does not keep limits from earlier
            // data.
            findViewById<TextView>(R.id.tv_url_description).maxLines = Integer.MAX_VALUE
        }

        if (joinDeepLinkVO != null) {
            findViewById<ImageView>(R.id.iv_url_image).isVisible = true
            // Maps the deep-link type to a themed icon; any type not listed falls back to the chat
            // icon.
            val icon = when (joinDeepLinkVO.type) {
                "call" -> context.getResIdFromAttr(R.attr.chatMessageIcJoinCall)
                "chat" -> context.getResIdFromAttr(R.attr.chatMessageIcJoinChat)
                "room" -> context.getResIdFromAttr(R.attr.chatMessageIcJoinConference)
                "channel" -> context.getResIdFromAttr(R.attr.chatMessageIcJoinChannel)
                else -> context.getResIdFromAttr(R.attr.chatMessageIcJoinChat)
            }
            findViewById<ImageView>(R.id.iv_url_image).setImageDrawable(ContextCompat.getDrawable(context, icon))
        } else if (urlPreview != null && !title.isNullOrBlank()) {
            findViewById<ImageView>(R.id.iv_url_image).isVisible = true
            ImageLoader.loadNewLinkEventPreview(findViewById(R.id.iv_url_image), urlPreview.toString())
        } else {
            findViewById<ImageView>(R.id.iv_url_image).isVisible = false
        }

        // The deep link's title replaces the link title whenever a deep link is given.
        if (joinDeepLinkVO != null) {
            findViewById<TextView>(R.id.tv_url_title).isVisible = true
            findViewById<TextView>(R.id.tv_url_title).text = joinDeepLinkVO.title
        } else if (!title.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_url_title).isVisible = true
            findViewById<TextView>(R.id.tv_url_title).text = title
        } else {
            findViewById<TextView>(R.id.tv_url_title).isVisible = false
        }

        if (urlText.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_url_description).isVisible = false
        } else {
            findViewById<TextView>(R.id.tv_url_description).isVisible = true
            findViewById<TextView>(R.id.tv_url_description).text = urlText
        }
        // The join button needs both a deep link and canShowJoin; either one missing hides it.
        findViewById<TextView>(R.id.btn_join).isVisible = joinDeepLinkVO != null && canShowJoin
    }

    fun setupJoinListener(listener: (() -> Unit)) {
        // Each call replaces the button's earlier click listener.
        findViewById<TextView>(R.id.btn_join).setOnClickListener { listener.invoke() }
    }
}
