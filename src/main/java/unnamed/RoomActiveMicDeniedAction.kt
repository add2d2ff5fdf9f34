package unnamed

import com.google.android.material.snackbar.Snackbar
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment

/**
 * The denied permission set is ignored. A long snackbar tells that the mic is not allowed, and its
 * action opens app settings.
 */
class RoomActiveMicDeniedAction(private val fragment: RoomActiveFragment) : (Set<String>) -> Unit {
    override fun invoke(denied: Set<String>) {
        Snackbar.make(
                fragment.requireView(),
                fragment.getString(R.string.room_call_mic_permission_not_granted),
                Snackbar.LENGTH_LONG
        ).setAction(R.string.snackbar_settings) { IntentHelper.openAppSettings(fragment.requireContext()) }.show()
    }
}
