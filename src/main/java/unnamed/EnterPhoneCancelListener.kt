/*
 * Turns cancelling the login type dialog into an OnCancelLoginTypeDialog intent emitted to the
 * phone entry fragment.
 */
package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneIntent

class EnterPhoneCancelListener(val fragment: EnterPhoneFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        fragment.emitIntent(EnterPhoneIntent.OnCancelLoginTypeDialog)
    }
}
