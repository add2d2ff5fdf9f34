/*
 * Shows a link preview above the message input: a title, description and image for a URL, or a
 * join card for a deep link. Styled attributes read once in init set the line limits and whether
 * the cancel icon shows. setData then decides the visibility of every piece, while showLoading and
 * hideLoading switch a progress state. The two listener setters connect the cancel icon and the
 * join button to callbacks.
 */
package ru.fenmevio.express.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.input_preview_link_view.view.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkVO

@Suppress("ConstantConditionIf")
class InputPreviewLinkView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Read from attributes only in init, and used by setData to cap the title and description
    // lines.
    private var singleLine: Boolean = false
    private var showCancel: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.input_preview_link_view, this, true)

        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.PreviewLinkView, DEFAULT_VALUE, DEFAULT_VALUE)
            // Indices into R.styleable.PreviewLinkView
            singleLine = ta.getBoolean(1, false)
            showCancel = ta.getBoolean(0, false)
            ta.recycle()
            // Applied only when attributes are supplied; otherwise the cancel icon keeps the
            // visibility from the inflated layout.
            iv_cancel.visibility = if (showCancel.not()) View.GONE else View.VISIBLE
        }
    }

    fun setData(urlTitle: String?, urlPreview: String?, urlText: String?, joinDeepLinkVO: JoinDeepLinkVO? = null, canShowJoin: Boolean = false) {
        // urlTitle wins when it is non-null; otherwise the preview URL itself serves as the title.
        var title = urlPreview

        if (urlTitle != null) {
            title = urlTitle
        }

        // Hiding the view doesn't stop the steps below, so the children are still updated.
        if (title.isNullOrBlank() && joinDeepLinkVO == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            rl_container.visibility = View.VISIBLE
            if (singleLine) {
                tv_url_title.maxLines = 1
                tv_url_description.maxLines = 1
            } else {
                tv_url_title.maxLines = 2
                tv_url_description.maxLines = Integer.MAX_VALUE
            }
        }

        if (joinDeepLinkVO != null) {
            iv_url_image.visibility = View.VISIBLE
            // Unknown deep link types fall back to the chat icon.
            val imageRes = when (joinDeepLinkVO.type) {
                "channel"  -> context.getResIdFromAttr(R.attr.chatMessageIcJoinChannel)
                "room"     -> context.getResIdFromAttr(R.attr.chatMessageIcJoinConference)
                "chat"     -> context.getResIdFromAttr(R.attr.chatMessageIcJoinChat)
                "call"     -> context.getResIdFromAttr(R.attr.chatMessageIcJoinCall)
                else       -> context.getResIdFromAttr(R.attr.chatMessageIcJoinChat)
            }

            iv_url_image.setImageDrawable(
                ContextCompat.getDrawable(context, imageRes)
            )

        } else if (urlPreview != null && !title.isNullOrBlank()) {
            iv_url_image.visibility = View.VISIBLE
            ImageLoader.loadLinkEventPreview(iv_url_image, urlPreview)
        } else {
            iv_url_image.visibility = View.GONE
        }

        // A deep link's own title replaces the resolved URL title.
        if (joinDeepLinkVO != null) {
            tv_url_title.visibility = View.VISIBLE
            tv_url_title.text = joinDeepLinkVO.title
        }
        else if (!title.isNullOrBlank()) {
            tv_url_title.visibility = View.VISIBLE
            tv_url_title.text = title
        } else {
            tv_url_title.visibility = View.GONE
        }

        if (urlText.isNullOrBlank().not()) {
            tv_url_description.visibility = View.VISIBLE
            tv_url_description.text = urlText
        } else {
            tv_url_description.visibility = View.GONE
        }

        // The join button needs both a deep link and canShowJoin.
        btn_join.visibility = if ((joinDeepLinkVO != null) && canShowJoin) View.VISIBLE else View.GONE
    }

    fun setupCancelListener(listener: () -> Unit) {
        iv_cancel.setOnClickListener { listener() }
    }

    // Hides the content views but not the join button or the container. hideLoading leaves them
    // hidden until setData runs again.
    fun showLoading() {
        progress_bar.visibility = View.VISIBLE
        tv_loading.visibility = View.VISIBLE

        tv_url_title.visibility = View.GONE
        iv_url_image.visibility = View.GONE
        tv_url_description.visibility = View.GONE
    }

    fun hideLoading() {
        progress_bar.visibility = View.GONE
        tv_loading.visibility = View.GONE
    }

    fun setupJoinListener(listener: () -> Unit) {
        btn_join.setOnClickListener { listener() }
    }
}
