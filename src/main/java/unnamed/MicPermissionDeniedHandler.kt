/*
 * Callback for denied permissions that ignores which ones were denied and shows a long snackbar
 * about the microphone. Its settings action uses ClickActionListener5 code 11 to open the app
 * settings.
 */
package unnamed

import com.google.android.material.snackbar.Snackbar
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment

class MicPermissionDeniedHandler(
    private val fragment: RoomActiveFragment
) : (MutableSet<out String>) -> Unit {

    override fun invoke(deniedPermissions: MutableSet<out String>) {
        // Guards requireView below, which throws when the fragment is detached or has no view.
        if (fragment.isAdded && fragment.view != null) {
            Snackbar.make(
                fragment.requireView(),
                fragment.getString(R.string.room_call_mic_permission_not_granted),
                Snackbar.LENGTH_LONG
            ).setAction(
                R.string.snackbar_settings,
                ClickActionListener5(fragment, 11)
            ).show()
        }
    }
}
