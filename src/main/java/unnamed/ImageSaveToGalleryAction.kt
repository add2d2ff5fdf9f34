/*
 * Takes the file currently shown in the fragment's BigImageView and emits it to the fragment as a
 * save-to-gallery intent.
 */
package unnamed

import com.github.piasy.biv.view.BigImageView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageIntent

class ImageSaveToGalleryAction(
        private val fragment: FullScreenChangeImageFragment
) : () -> Unit {

    override fun invoke() {
        // view!! throws if the fragment has no view at the time of the call.
        val imageFile = fragment.view!!.findViewById<BigImageView>(R.id.biv_image).currentImageFile
        fragment.emitIntent(FullScreenChangeImageIntent.OnImageSaveToGallery(imageFile))
    }

}
