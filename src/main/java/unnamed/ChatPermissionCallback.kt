/*
 * Permission result callback that runs the supplied action when permission is granted and
 * otherwise shows a long toast; requireContext throws if the fragment is detached when the result
 * arrives.
 */
package unnamed

import android.widget.Toast
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatFragment

class ChatPermissionCallback(private val onGranted: () -> Unit, private val fragment: ChatFragment) :
    (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            onGranted()
        } else {
            Toast.makeText(
                fragment.requireContext(),
                R.string.permissions_not_granted,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
