/*
 * A clickable link span that sorts its destination into phone, email or web link, and opens it
 * through the matching helper. A tap opens the link at once when the TextView shows only the link
 * itself, or when the link is a phone number. Otherwise a confirmation dialog shows the link and
 * passes the span, widget and parsed Url to a listener on proceed. A long press shows a menu of
 * link actions.
 */
package ru.fenmevio.express.core_markdown.spans

import android.app.AlertDialog
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import io.noties.markwon.core.MarkwonTheme
import ru.fenmevio.express.core_markdown.R
import ru.fenmevio.express.core_markdown.utils.OpenLinkHelper
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import unnamed.LinkMenuItemClickListener
import unnamed.UrlSpanClickListener

class CustomUrlSpan(
    val link: String,
    private val theme: MarkwonTheme? = null
) : ClickableSpan() {

    sealed class Url(
        val destination: String
    ) {

        data class Phone(
            val phone: String
        ) : Url(phone)

        data class Email(
            val email: String
        ) : Url(email)

        data class Link(
            val url: String
        ) : Url(url)

        companion object {
            const val PHONE_PREFIX = "tel:"
            const val EMAIL_PREFIX = "mailto:"
        }
    }

    override fun onClick(widget: View) {
        val url = toUrl()
        // For a widget that is not a TextView, the safe cast gives null. Null never equals link,
        // so such widgets fall through to the later branches.
        if ((widget as? TextView)?.text?.toString() == link) {
            widget.context.openUrl(url)
        } else if (url is Url.Phone) {
            widget.context.openUrl(url)
        } else {
            AlertDialog.Builder(widget.context)
                .setTitle(R.string.follow_link)
                .setMessage(link)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.proceed_to_link, UrlSpanClickListener(this, widget, url))
                .setCancelable(true)
                .show()
        }

    }

    /**
     * This is not an override, because ClickableSpan has no long click, so callers must invoke it
     * themselves.
     */
    fun onLongClick(widget: View) {
        PopupMenu(widget.context, widget).apply {
            setOnMenuItemClickListener(LinkMenuItemClickListener(
                span = this@CustomUrlSpan,
                widget = widget
            ))
            inflate(R.menu.link_actions)
        }.show()
    }

    fun Context.openUrl(url: Url) = when(url) {
        is Url.Phone -> IntentHelper.dial(this, url.phone)
        is Url.Email -> IntentHelper.sendEmail(this, url.email, null, null)
        is Url.Link -> OpenLinkHelper.openWebLink(this, url.url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // With no theme, the paint is left unchanged, so no link colour or underline is applied.
        theme?.applyLinkStyle(ds)
    }

    fun toUrl(): Url = when {
        link.startsWith(Url.PHONE_PREFIX) -> {
            Url.Phone(link.replaceFirst(Url.PHONE_PREFIX, ""))
        }
        link.startsWith(Url.EMAIL_PREFIX) -> {
            Url.Email(link.replaceFirst(Url.EMAIL_PREFIX, ""))
        }
        else -> {
            Url.Link(link)
        }
    }
}
