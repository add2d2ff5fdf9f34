package unnamed

import com.canhub.cropper.BitmapCroppingWorkerJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class CropResultDelivery(
    private val job: BitmapCroppingWorkerJob,
    private val result: BitmapCroppingWorkerJob.Result
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        var isSuccessDeliver = false
        // Nothing is delivered once the scope is cancelled or the view reference is gone; in
        // either case the bitmap is recycled below instead.
        if (scope.isActive) {
            val cropImageView = job.c.get()
            if (cropImageView != null) {
                isSuccessDeliver = true
                cropImageView.onImageCroppingAsyncComplete(result)
            }
        }
        if (!isSuccessDeliver) {
            // fallback, make sure that decoded bitmap is recycled if can't be delivered (lost reference to view)
            result.bitmap?.recycle()
        }
    }
}
