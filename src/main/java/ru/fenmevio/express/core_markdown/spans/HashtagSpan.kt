/*
 * A clickable hashtag span whose tap and long press run callbacks assigned from outside; either
 * does nothing while its callback is unset.
 */
package ru.fenmevio.express.core_markdown.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import io.noties.markwon.core.MarkwonTheme

class HashtagSpan(
    private val theme: MarkwonTheme,
    val tag: String
) : ClickableSpan() {

    var onClick: (View.() -> Unit)? = null
    var onLongClick: (View.() -> Unit)? = null

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }

    fun onLongClick(widget: View) {
        onLongClick?.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        theme.applyLinkStyle(ds)
        // This is set after the theme's link style, so hashtags keep link colouring but lose the
        // underline.
        ds.isUnderlineText = false
    }
}
