/*
 * Starts the cropper screen through a launcher the caller supplies, so the cropped result goes
 * back to whoever registered that launcher. The cropper is set up with a black background,
 * rotation allowed, guidelines always shown, a localized title and an optional fixed aspect ratio.
 */
package ru.fenmevio.express.core_presentation.utils.image

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import ru.fenmevio.express.core_presentation.R

object CropImageHelper {

    fun openCropImageActivity(
        context: Context,
        imageUri: Uri?,
        launcher: ActivityResultLauncher<CropImageContractOptions>,
        fixAspectRation: Boolean = false
    ) {
        launcher.launch(options(imageUri) {
            setActivityBackgroundColor(ContextCompat.getColor(context, R.color.black))
            setAllowRotation(true)
            setFixAspectRatio(fixAspectRation)
            setActivityTitle(context.getString(R.string.image_cropper_crop))
            setGuidelines(CropImageView.Guidelines.ON)
        })
    }
}
