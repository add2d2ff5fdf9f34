/*
 * Stand-in for CropImage of Android-Image-Cropper 4.0-4.3 (com.canhub.cropper,
 * github.com/CanHub/Android-Image-Cropper), which the registry does not serve at a fitting version.
 * Holds the result of a cropping that the user cancelled, and the keys of the extras that carry
 * the options to CropImageActivity and its result back.
 */
package com.canhub.cropper

object CropImage {

    internal const val CROP_IMAGE_EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE"
    internal const val CROP_IMAGE_EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI"
    internal const val CROP_IMAGE_EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR"

    /**
     * What CropImageContract gives when the crop screen was left without cropping.
     */
    object CancelledResult : CropImageView.CropResult(
        uriContent = null,
        error = Exception("cropping has been cancelled by the user"),
    )
}
