/*
 * Factory that builds a share-media effect of type "image" for the stored file's path each time it
 * is invoked.
 */
package unnamed

import java.io.File
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageEffect

class ShareImageMediaEffectFactory(
    private val file: File
) : () -> Any {
    override fun invoke(): Any {
        return FullScreenImageEffect.ShareMedia(
            "image",
            file.path
        )
    }
}
