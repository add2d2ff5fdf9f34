/*
 * Passes text set on the view through the shared emoji manager, which edits a spannable copy
 * before display.
 */
package ru.fenmevio.express.emoji.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import ru.fenmevio.express.emoji.EmojiManager

class EmojiTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null becomes an empty builder, so the manager always gets an editable copy.
        val spannable = SpannableStringBuilder(text ?: "")
        EmojiManager.INSTANCE.replaceInText(context, spannable)
        super.setText(spannable, type)
    }
}
