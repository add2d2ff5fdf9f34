package unnamed

import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH

/**
 * Makes the text views the comments counter switches between; the holder reads the count text
 * width from them, so every view made here is a TextView.
 */
class CommentsCounterViewFactory(private val holder: ChatMessageVH) : ViewSwitcher.ViewFactory {

    override fun makeView(): View = TextView(holder.itemView.context).apply {
        maxLines = 1
    }
}
