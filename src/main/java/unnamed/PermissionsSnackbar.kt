/*
 * Responds to a set of permissions that were not granted by showing a short snackbar with a
 * settings action. The permission set itself is not read.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment

class PermissionsSnackbar(private val fragment: FullScreenChangeImageFragment) : (Set<String>) -> Unit {

    override fun invoke(permissions: Set<String>) {
        // view!! throws if the fragment has no view, so this may only run while its view exists.
        // The action is delegated to UiClickHandler with mode 4.
        Snackbar.make(
            fragment.view!!.findViewById<ConstraintLayout>(R.id.cl_main_layout),
            R.string.permissions_not_granted,
            Snackbar.LENGTH_SHORT
        ).setAction(R.string.snackbar_settings, UiClickHandler(fragment, 4)).show()
    }
}
