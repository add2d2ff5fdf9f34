package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreIntent

/**
 * Positive button of the password reset dialog: confirms the reset to the keys restore screen.
 */
class ResetPasswordConfirmListener(
    private val fragment: KeysRestoreFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.emitIntent(KeysRestoreIntent.OnResetPasswordConfirmed)
    }
}
