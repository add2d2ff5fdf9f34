package unnamed

import com.canhub.cropper.BitmapLoadingWorkerJob
import com.canhub.cropper.CropImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Delivers bitmap result back to the view and cleans up if the view is gone.
 */
private fun CoroutineScope.deliverBitmapResult(
    job: BitmapLoadingWorkerJob,
    result: BitmapLoadingWorkerJob.Result,
) {
    // Set before delivery, so a result the view has received is never recycled below.
    var delivered = false
    // A cancelled scope skips the view and leaves the bitmap to be recycled here.
    if (isActive) {
        val cropImageView: CropImageView? = job.cropImageViewReference.get()
        if (cropImageView != null) {
            delivered = true
            cropImageView.onSetImageUriAsyncComplete(result)
        }
    }
    // if the worker was canceled or the view is gone, we need to clean up the bitmap ourselves
    if (!delivered) {
        result.bitmap?.recycle()
    }
}
