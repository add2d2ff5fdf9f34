/*
 * Forwards a long click to the holder's callback with the holder's media, returning the callback's
 * result as the click result.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.shared_media.list_item.ContactVH

class MediaLongClickListener(
        private val holder : ContactVH
) : View.OnLongClickListener {
    override fun onLongClick(v : View?)= holder.callback.onMediaLongClick(holder.media)
}
