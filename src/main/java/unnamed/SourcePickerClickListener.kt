/*
 * Turns a dialog choice into a crop image source and passes it to the callback: index 0 means
 * camera, and any other index means gallery.
 */
package unnamed

import android.content.DialogInterface
import com.canhub.cropper.CropImageActivity

class SourcePickerClickListener(private val onSourceSelected: (CropImageActivity.Source) -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val selectedSource = if (which == 0) CropImageActivity.Source.CAMERA else CropImageActivity.Source.GALLERY
        onSourceSelected(selectedSource)
    }

}
