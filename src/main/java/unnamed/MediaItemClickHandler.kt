/*
 * On a click of any view, calls the holder's callback with holder.media, read at click time rather
 * than when built.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaVH

class MediaItemClickHandler(
    private val holder: MediaVH
) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.callback.onMediaClick(holder.media)
    }
}
