/*
 * Span for a user mention inside text. It passes its UserMentionSpanData to the click callbacks
 * and styles the mention text. ClickableSpan itself only receives taps, so onLongClick works only
 * when other code calls it with the widget.
 */
package ru.fenmevio.express.ui.screens.chat.mention

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor.UserMentionSpanData

open class UserMentionSpan(
    val context: Context,
    private val data: UserMentionSpanData,
    private val onClick: (UserMentionSpanData) -> Unit,
    private val onLongClick: (UserMentionSpanData, View) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke(data)
    }

    fun onLongClick(widget: View) {
        onLongClick.invoke(data, widget)
    }

    /**
     * Every mention is drawn in the theme colour with no underline, replacing the default link
     * styling.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, R.color.dark_sky_blue)
        ds.isUnderlineText = false
        // Bold is added only when the mention points at the current user.
        if (data.isMyHuid) {
            ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
    }
}
