/*
 * Prepares picked images for sending. It measures an image with a bounds-only decode, fits its
 * longer side to a limit, decodes at a power-of-two sample size, and applies one matrix that both
 * scales to the exact fitted size and undoes the EXIF orientation. compressImage and
 * compressAttachmentImage rewrite the source file in place and rename it to .jpg or .png, and the
 * latter also produces a tiny base64 blur preview. The Single wrappers run them on subscription,
 * while the avatar and reply helpers return bitmaps instead of files.
 */
package ru.fenmevio.express.core_presentation.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import androidx.exifinterface.media.ExifInterface
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import ru.fenmevio.express.core_presentation.extensions.encodeBase64

object AttachmentImageHelper {

    /**
     * Longest-side limits in pixels for the attachment preview, the blur thumbnail and the avatar.
     */
    private const val PREVIEW_IMAGE_COMPRESS_WIDTH = 300
    private const val THUMBNAIL_IMAGE_COMPRESS_WIDTH = 50
    private const val AVATAR_IMAGE_COMPRESS_WIDTH = 400

    /**
     * Reads outWidth and outHeight, so it expects them to have been filled by an earlier
     * bounds-only decode on the same options, and it switches the options to a real decode. It
     * doubles the sample size while half of each side, divided by it, still reaches the limit:
     * 4000x3000 with limits 300x225 goes 1, 2, 4, 8 and stops, so the decode comes out at 500x375.
     */
    fun BitmapFactory.Options.setSampleSize(maxWidth: Int, maxHeight: Int) {
        this.inJustDecodeBounds = false
        this.inTempStorage = ByteArray(16384)

        val (height: Int, width: Int) = outHeight to outWidth
        var inSampleSize = 1

        if (height > maxHeight || width > maxWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while ((halfHeight / inSampleSize) >= maxHeight
                && (halfWidth / inSampleSize) >= maxWidth) {
                inSampleSize *= 2
            }
        }

        this.inSampleSize = inSampleSize
    }

    /**
     * Scales so the longer side equals maxWidth and the other side keeps the ratio, enlarging
     * small images too. At 300, 4000x3000 gives 300x225 and 3000x4000 gives 225x300, while a
     * square takes the else branch and becomes maxWidth on both sides.
     */
    fun fitSizeWithin(size: Pair<Int, Int>, maxWidth: Int): Pair<Int, Int> = with(size) {
        if (first > second) {
            maxWidth to (second / (first.toFloat() / maxWidth)).toInt()
        } else {
            (first / (second.toFloat() / maxWidth)).toInt() to maxWidth
        }
    }

    /**
     * True for every orientation tag except a missing or normal one, so mirrored images also count
     * as needing rework.
     */
    fun needsExifRotation(filePath: String): Boolean {
        val exifInterface = ExifInterface(filePath)
        val exif = exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        return exif != ExifInterface.ORIENTATION_UNDEFINED && exif != ExifInterface.ORIENTATION_NORMAL
    }

    /**
     * GIFs come back untouched, as do images within maxOutSide that have no EXIF orientation.
     * Anything else is re-encoded as JPEG at quality 80 over the original file's bytes, then
     * renamed to a .jpg name, and that renamed File is returned.
     */
    @JvmStatic
    fun compressImage(file: File, maxOutSide: Int): File {
        val filePath = file.absolutePath

        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // A bounds-only decode fills outWidth, outHeight and outMimeType without allocating
        // pixels.
        BitmapFactory.decodeFile(filePath, options)
        val isNeedChangeImageSize = options.outWidth > maxOutSide || options.outHeight > maxOutSide

        return when (options.outMimeType) {
            "image/gif" -> {
                file
            }
            else -> {
                if (!isNeedChangeImageSize && !needsExifRotation(filePath)) return file

                val (width, height) = fitSizeWithin(
                    options.outWidth to options.outHeight,
                    maxOutSide
                )

                options.setSampleSize(height, width)

                // After this full decode the options hold the sampled bitmap's size, so the
                // createBitmap below spans the whole decoded image.
                val decodedImage: Bitmap = BitmapFactory.decodeFile(filePath, options)

                // compress writes only pixels, so the orientation has to be baked in here along
                // with the scaling to the fitted size.
                val bitmapData: Matrix = rotateAndScaleBitmapMatrix(
                    filePath = filePath,
                    src = decodedImage,
                    dstWidth = width,
                    dstHeight = height
                )

                val modifiedImage: Bitmap = Bitmap.createBitmap(
                    decodedImage, 0, 0, options.outWidth, options.outHeight, bitmapData, true
                )

                FileOutputStream(file).use { modifiedImage.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                val output = File(file.parent, "${file.nameWithoutExtension}.jpg")
                file.renameTo(output)

                output
            }
        }

    }

    /**
     * Builds a blur preview first, from a version of about 50 pixels. Small, unrotated images keep
     * their file, except GIFs, which are rasterised and saved as PNG. Larger or rotated images are
     * fitted to 300 on the longer side, written as PNG over the original bytes and renamed to
     * .png.
     */
    @JvmStatic
    fun compressAttachmentImage(image: File): CompressedImage {
        val filePath = image.absolutePath

        val options1 = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, options1)
        val isBigImage = options1.outWidth > PREVIEW_IMAGE_COMPRESS_WIDTH
                || options1.outHeight > PREVIEW_IMAGE_COMPRESS_WIDTH

        // BLUR
        val (blurWidth, blurHeight) = fitSizeWithin(
            options1.outWidth to options1.outHeight, THUMBNAIL_IMAGE_COMPRESS_WIDTH
        )
        val options2 = BitmapFactory.Options().apply {
            this.setSampleSize(blurWidth, blurHeight)
        }
        val bitmap2: Bitmap = BitmapFactory.decodeFile(filePath, options2)
        // Uses the same scale-and-orient matrix as the main path, so the blur preview has the
        // final image's orientation.
        val m2 = rotateAndScaleBitmapMatrix(filePath, bitmap2, blurWidth, blurHeight)
        val mutableBitmap2 = Bitmap.createBitmap(
            bitmap2, 0, 0, options2.outWidth, options2.outHeight, m2, true
        )
        val blurPreview = mutableBitmap2.encodeBase64()

        // options1 still holds the original bounds here because it has not yet been decoded with
        // pixels.
        return if (!isBigImage && !needsExifRotation(filePath)) {
            if (options1.outMimeType == "image/gif") {
                // CONVERT GIF TO PNG
                val drawable: Drawable? = Drawable.createFromPath(filePath)
                if (drawable != null) {
                    val newGifImageBitmap = drawable.toBitmap(
                        width = options1.outWidth,
                        height = options1.outHeight
                    )

                    // PNG is lossless, so the quality value 80 has no effect on the output.
                    FileOutputStream(image).use { newGifImageBitmap.compress(Bitmap.CompressFormat.PNG, 80, it) }

                    val output = File(image.parent, "${image.nameWithoutExtension}.png")
                    image.renameTo(output)

                    CompressedImage(output, blurPreview, newGifImageBitmap.width, newGifImageBitmap.height)
                } else {
                    CompressedImage(image, blurPreview, options1.outWidth, options1.outHeight)
                }
            } else {
                CompressedImage(image, blurPreview, options1.outWidth, options1.outHeight)
            }
        } else {
            val (width, height) = fitSizeWithin(
                options1.outWidth to options1.outHeight,
                PREVIEW_IMAGE_COMPRESS_WIDTH
            )

            // Reusing options1 works because its bounds are still the original ones; the decode
            // then overwrites them with the sampled size that createBitmap uses.
            options1.setSampleSize(height, width)
            val decodeBitmap: Bitmap = BitmapFactory.decodeFile(filePath, options1)
            val bitmapData: Matrix =
                rotateAndScaleBitmapMatrix(
                    filePath = filePath,
                    src = decodeBitmap,
                    dstWidth = width,
                    dstHeight = height
                )
            val mutableBitmap: Bitmap =
                Bitmap.createBitmap(
                    decodeBitmap, 0, 0, options1.outWidth, options1.outHeight, bitmapData, true
                )
            FileOutputStream(image).use { mutableBitmap.compress(Bitmap.CompressFormat.PNG, 80, it) }
            val output: File = File(image.parent, "${image.nameWithoutExtension}.png")
            image.renameTo(output)

            CompressedImage(output, blurPreview, mutableBitmap.width, mutableBitmap.height)
        }
    }

    /**
     * Scale is set first and rotations are post-applied, so dstWidth and dstHeight describe the
     * image before rotation: a 500x375 bitmap with targets 300x225 and ROTATE_90 comes out
     * 225x300. Flips and the transpose steps are pre-applied, so they act on the source before the
     * scale. createBitmap shifts rotated bounds back to the origin. Orientation values not listed
     * leave only the scale.
     */
    fun rotateAndScaleBitmapMatrix(
        filePath: String,
        src: Bitmap,
        dstWidth: Int,
        dstHeight: Int
    ): Matrix {
        val exifInterface = ExifInterface(filePath)
        val orientation = exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        val matrix = Matrix()

        val imageWidth = src.width
        val imageHeight = src.height
        // No scale is set when the sampled bitmap already has the target size, leaving the matrix
        // for orientation only.
        if (imageWidth != dstWidth || imageHeight != dstHeight) {
            matrix.setScale(dstWidth.toFloat() / imageWidth, dstHeight.toFloat() / imageHeight)
        }

        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90F)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180F)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270F)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.preScale(-1F, 1F)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.preScale(1F, -1F)
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.preRotate(-90F)
                matrix.preScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.preRotate(90F)
                matrix.preScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_NORMAL -> {}
            ExifInterface.ORIENTATION_UNDEFINED -> {}
        }

        return matrix
    }

    /**
     * Returns null when the resolver gives no stream or the data doesn't decode. Oversized images
     * are scaled to exactly 400 by 400 whatever their aspect ratio, smaller ones are returned as
     * decoded, and EXIF orientation is not applied.
     */
    fun resizeAvatarImageFromUri(context: Context, uri: Uri): Bitmap? {
        val inputStream = context.contentResolver.openInputStream(uri) ?: return null

        var bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

        if (bitmap != null) {
            if (bitmap.width > AVATAR_IMAGE_COMPRESS_WIDTH || bitmap.height > AVATAR_IMAGE_COMPRESS_WIDTH) {
                bitmap = Bitmap.createScaledBitmap(
                    bitmap, AVATAR_IMAGE_COMPRESS_WIDTH, AVATAR_IMAGE_COMPRESS_WIDTH, true
                )
                inputStream.close()
            }
        }

        return bitmap
    }

    /**
     * Cuts the centred square and scales it to maxSize on each side; for 800x600 the square starts
     * at x = 400 - 300 = 100 and is 600 wide. decodeFile returns null for an unreadable file, and
     * the width access then throws.
     */
    fun createReplyPreview(path: String, maxSize: Int): Bitmap {
        val options = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeFile(path, options)
        val croppedBitmap =
            if (bitmap.width >= bitmap.height) {
                Bitmap.createBitmap(bitmap, bitmap.width / 2 - bitmap.height / 2, 0, bitmap.height, bitmap.height)
            } else {
                Bitmap.createBitmap(bitmap, 0, bitmap.height / 2 - bitmap.width / 2, bitmap.width, bitmap.width)
            }
        return Bitmap.createScaledBitmap(croppedBitmap, maxSize, maxSize, true)
    }

    /**
     * Single for resize image
     * @return [File] of resizing or source image if not need to do this
     */
    fun prepareImageAttachment(file: File): Single<File> = Single.create { emitter ->
        emitter.onSuccess(compressImage(file, 800))
    }

    /**
     * Single for resize image and create its blur preview
     * @return [CompressedImage] of resizing or source image if not need to do this
     */
    fun createPreview(file: File?): Single<CompressedImage> = Single.create { emitter ->
        if (file == null) {
            // A null file is reported through onError rather than thrown at the caller.
            emitter.onError(NullPointerException("File is null"))

        } else {
            // Runs on the subscribing thread, and Single.create delivers any exception from the
            // compression as onError.
            emitter.onSuccess(compressAttachmentImage(file))

        }
    }

}
