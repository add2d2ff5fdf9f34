/*
 * Stand-in for BitmapLoadingWorkerJob of Android-Image-Cropper 4.0-4.3 (com.canhub.cropper,
 * github.com/CanHub/Android-Image-Cropper), which the registry does not serve at a fitting version.
 * Decodes an image Uri off the main thread, turned upright by its EXIF orientation, and hands
 * it to the CropImageView on the main thread.
 */
package com.canhub.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BitmapLoadingWorkerJob(
    private val context: Context,
    cropImageView: CropImageView,
    val uri: Uri,
) : CoroutineScope {

    /**
     * The decoded image, or the error that stopped decoding.
     */
    class Result(
        val uri: Uri,
        val bitmap: Bitmap?,
        val error: Exception?,
    )

    // The view is not kept alive by a load that is still running.
    val cropImageViewReference = WeakReference(cropImageView)

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun start() {
        launch(Dispatchers.Default) {
            val result = decode()
            val loading = this
            withContext(Dispatchers.Main + NonCancellable) {
                // A cancelled load or a view that is gone gets nothing, and the bitmap is recycled.
                var delivered = false
                if (loading.isActive) {
                    val cropImageView = cropImageViewReference.get()
                    if (cropImageView != null) {
                        delivered = true
                        cropImageView.onSetImageUriAsyncComplete(result)
                    }
                }
                if (!delivered) {
                    result.bitmap?.recycle()
                }
            }
        }
    }

    fun cancel() {
        job.cancel()
    }

    private fun decode(): Result = try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open().use { BitmapFactory.decodeStream(it, null, bounds) }
        // Halves the size until the longer side fits MAX_SIZE, to stay within memory.
        var sampleSize = 1
        while (max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIZE) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val decoded = open().use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("Failed to decode image: $uri")
        Result(uri, upright(decoded), null)
    } catch (e: Exception) {
        Result(uri, null, e)
    }

    private fun open(): InputStream =
        context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException("Cannot open $uri")

    /**
     * Applies the EXIF orientation: the rotation first, then the mirroring.
     */
    private fun upright(bitmap: Bitmap): Bitmap {
        val exif = try {
            open().use { ExifInterface(it) }
        } catch (e: IOException) {
            return bitmap
        }
        val degrees = exif.rotationDegrees
        val flipped = exif.isFlipped
        if (degrees == 0 && !flipped) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        if (flipped) matrix.postScale(-1f, 1f)
        val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        if (upright != bitmap) bitmap.recycle()
        return upright
    }

    private companion object {
        const val MAX_SIZE = 4096
    }
}
