/*
 * Shows a long snackbar on the room-call fragment when camera permission is refused; its settings
 * action opens the app's settings page. The set argument is ignored, so every call shows the same
 * message.
 */
package unnamed

import com.google.android.material.snackbar.Snackbar
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment

class CameraPermissionDeniedHandler(private val fragment: RoomActiveFragment) : (Set<*>) -> Unit {
    override fun invoke(it: Set<*>) {
        Snackbar.make(
                fragment.requireView(),
                fragment.getString(R.string.room_call_camera_permission_not_granted),
                Snackbar.LENGTH_LONG
        ).setAction(R.string.snackbar_settings) { IntentHelper.openAppSettings(fragment.requireContext()) }.show()
    }
}
