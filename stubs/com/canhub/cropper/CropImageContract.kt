/*
 * Stand-in for CropImageContract of Android-Image-Cropper 4.0-4.3 (com.canhub.cropper,
 * github.com/CanHub/Android-Image-Cropper), which the registry does not serve at a fitting version.
 * Starts CropImageActivity with the options and turns its result into a CropImageView.CropResult.
 */
package com.canhub.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * A subclass of CropImageActivity is started by overriding createIntent and pointing the Intent
 * this class builds at it (Intent.setClass).
 */
open class CropImageContract : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent =
        Intent(context, CropImageActivity::class.java)
            .putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, input.bundle)

    /**
     * A cancelled screen gives CropImage.CancelledResult; otherwise the cropped image's Uri, or
     * the error that stopped the crop.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        if (resultCode == Activity.RESULT_CANCELED) return CropImage.CancelledResult
        @Suppress("DEPRECATION")
        val uri = intent?.getParcelableExtra<Uri>(CropImage.CROP_IMAGE_EXTRA_RESULT_URI)
        @Suppress("DEPRECATION")
        val error = intent?.getSerializableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_ERROR) as? Exception
        return CropImageView.CropResult(uri, error)
    }
}
