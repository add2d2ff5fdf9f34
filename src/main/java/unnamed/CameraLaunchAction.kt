/*
 * Launches the fragment's image capture intent through its result launcher when invoked; if no
 * activity can handle the intent, the ActivityNotFoundException is caught and a long toast with
 * the no-camera error is shown instead.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import ru.fenmevio.express.content_picker.R
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment

class CameraLaunchAction(
    private val fragment: ContentPickerFragment
) : () -> Unit {

    override fun invoke() {
        val intent = fragment.getImageCaptureIntent()
        try {
            fragment.resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.error_no_camera),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
