/*
 * Stand-in for CropImageContractOptions and options() of Android-Image-Cropper 4.0-4.3
 * (com.canhub.cropper, github.com/CanHub/Android-Image-Cropper), which the registry does not serve
 * at a fitting version (from 4.5 the set* builders are gone). The options of one crop screen,
 * written into the Intent that CropImageContract starts CropImageActivity with.
 */
package com.canhub.cropper

import android.net.Uri
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Options for cropping uri, set in builder. With no uri, the crop screen first lets the user take
 * a photo or pick an image.
 */
fun options(
    uri: Uri? = null,
    builder: CropImageContractOptions.() -> Unit = {},
): CropImageContractOptions = CropImageContractOptions(uri).apply(builder)

class CropImageContractOptions(uri: Uri?) {

    internal val bundle = Bundle().apply { putParcelable(KEY_SOURCE_URI, uri) }

    fun setSourceUri(uri: Uri) = apply { bundle.putParcelable(KEY_SOURCE_URI, uri) }

    fun setActivityBackgroundColor(@ColorInt color: Int) = apply { bundle.putInt(KEY_BACKGROUND_COLOR, color) }

    fun setActivityTitle(title: CharSequence) = apply { bundle.putCharSequence(KEY_TITLE, title) }

    /** Offers turning the image by 90 degrees clockwise. On unless set otherwise. */
    fun setAllowRotation(allowRotation: Boolean) = apply { bundle.putBoolean(KEY_ALLOW_ROTATION, allowRotation) }

    /** Also offers turning it counter-clockwise. Off unless set. */
    fun setAllowCounterRotation(allowCounterRotation: Boolean) =
        apply { bundle.putBoolean(KEY_ALLOW_COUNTER_ROTATION, allowCounterRotation) }

    /** Offers mirroring the image. On unless set otherwise. */
    fun setAllowFlipping(allowFlipping: Boolean) = apply { bundle.putBoolean(KEY_ALLOW_FLIPPING, allowFlipping) }

    /** Keeps the crop frame at the aspect ratio, 1:1 unless setAspectRatio gives another. */
    fun setFixAspectRatio(fixAspectRatio: Boolean) = apply { bundle.putBoolean(KEY_FIX_ASPECT_RATIO, fixAspectRatio) }

    /** Sets the frame's aspect ratio and fixes it. */
    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
        bundle.putInt(KEY_ASPECT_RATIO_X, aspectRatioX)
        bundle.putInt(KEY_ASPECT_RATIO_Y, aspectRatioY)
        bundle.putBoolean(KEY_FIX_ASPECT_RATIO, true)
    }

    /** The smallest cropped size in pixels of the image; the frame cannot shrink below it. */
    fun setMinCropResultSize(minCropResultWidth: Int, minCropResultHeight: Int) = apply {
        bundle.putInt(KEY_MIN_RESULT_WIDTH, minCropResultWidth)
        bundle.putInt(KEY_MIN_RESULT_HEIGHT, minCropResultHeight)
    }

    fun setGuidelines(guidelines: CropImageView.Guidelines) = apply { bundle.putString(KEY_GUIDELINES, guidelines.name) }

    fun setCropShape(cropShape: CropImageView.CropShape) = apply { bundle.putString(KEY_CROP_SHAPE, cropShape.name) }

    /** The icon of the crop action; without one the action shows a text. */
    fun setCropMenuCropButtonIcon(@DrawableRes drawableResource: Int) =
        apply { bundle.putInt(KEY_CROP_BUTTON_ICON, drawableResource) }

    internal companion object {
        const val KEY_SOURCE_URI = "source_uri"
        const val KEY_BACKGROUND_COLOR = "background_color"
        const val KEY_TITLE = "title"
        const val KEY_ALLOW_ROTATION = "allow_rotation"
        const val KEY_ALLOW_COUNTER_ROTATION = "allow_counter_rotation"
        const val KEY_ALLOW_FLIPPING = "allow_flipping"
        const val KEY_FIX_ASPECT_RATIO = "fix_aspect_ratio"
        const val KEY_ASPECT_RATIO_X = "aspect_ratio_x"
        const val KEY_ASPECT_RATIO_Y = "aspect_ratio_y"
        const val KEY_MIN_RESULT_WIDTH = "min_result_width"
        const val KEY_MIN_RESULT_HEIGHT = "min_result_height"
        const val KEY_GUIDELINES = "guidelines"
        const val KEY_CROP_SHAPE = "crop_shape"
        const val KEY_CROP_BUTTON_ICON = "crop_button_icon"
    }
}
