/*
 * Builds a ShareMedia effect from the item's messageType and the given file string; each invoke
 * returns a new effect with the same values.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageEffect
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItem

class ShareMediaEffectFactory(
        private val item: FullScreenMediaItem,
        private val file: String
) : () -> FullScreenImageEffect.ShareMedia {

    override fun invoke(): FullScreenImageEffect.ShareMedia = FullScreenImageEffect.ShareMedia(item.messageType, file)

}
