/*
 * Dialog click handler that forwards confirmation of a password reset to the keys-restore fragment
 * as an intent, whichever button index is passed.
 */
package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreIntent

class KeysRestoreResetListener(
    private val fragment: KeysRestoreFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.emitIntent(KeysRestoreIntent.OnResetPasswordConfirmed)
    }
}
