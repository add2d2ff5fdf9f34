/*
 * Implements three unrelated callbacks over one untyped target, each casting target as it needs.
 * The activity-result callback serves a CropImageIntentChooser. The listener event passes target
 * as MediaMetadata to a player listener. The consumer passes target as an Exception to a DRM event
 * dispatcher. Each callback works only when target has the type it casts to.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageIntentChooser
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.ListenerSet

class MultiCallbackAdapter3(
    private val target: Any
) : ActivityResultCallback<Any>, ListenerSet.Event<Any>, Consumer<Any> {
    override fun onActivityResult(activityResult: Any) {
        val chooser = target as CropImageIntentChooser
        val result = activityResult as ActivityResult
        val data: Intent?
        val imageUri: Uri?
        if (result.resultCode == Activity.RESULT_OK) {
            data = result.data
            // With RESULT_OK, a missing Intent or Intent Uri falls back to chooser.e; any other
            // result code goes to onCancelled.
            imageUri = if (data == null || data.data == null) {
                chooser.e
            } else {
                data.data
            }
            chooser.b.onSuccess(imageUri)
        } else {
            chooser.b.onCancelled()
        }
    }

    override fun invoke(param: Any?) {
        (param as Player.EventListener).onMediaMetadataChanged(target as MediaMetadata)
    }

    override fun accept(t: Any?) {
        (t as DrmSessionEventListener.EventDispatcher).drmSessionManagerError(target as Exception?)
    }
}
