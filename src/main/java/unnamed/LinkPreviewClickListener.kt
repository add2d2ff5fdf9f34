package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageLinkVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import timber.log.Timber

/**
 * A click on a link shown without preview. While the message is selected the click goes to the
 * message container, like any click on the message; otherwise the link opens in a browser.
 */
class LinkPreviewClickListener(
    private val viewHolder: MessageLinkVH,
    private val state: MessageState
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (viewHolder.dataProvider.isMessageSelected(state.syncId)) {
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.event_container).performClick()
            return
        }
        val url = state.attachmentState.payload?.url ?: return
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
