/*
 * One dialog click listener whose behaviour is chosen by type. Type 0 treats the target as a
 * completion callback, and any other type treats it as the phone-entry fragment.
 */
package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneIntent
import ru.fenmevio.express.feature_auth_enter_phone.presentation.LoginType

class DialogChoiceListener(val target: Any?, val type: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onComplete = target as Function1<Boolean, Any?>
                // Every button in this mode reports false, whichever was pressed.
                onComplete.invoke(false)
            }
            else -> {
                val fragment = target as EnterPhoneFragment
                // the item index picks the login type
                when (which) {
                    // For example, tapping the third item (index 2) emits FROM_FILE, while indexes
                    // outside 0 to 2 emit nothing.
                    0 -> fragment.emitIntent(EnterPhoneIntent.OnLoginTypeClick(LoginType.MANUAL))
                    1 -> fragment.emitIntent(EnterPhoneIntent.OnLoginTypeClick(LoginType.DEFAULT))
                    2 -> fragment.emitIntent(EnterPhoneIntent.OnLoginTypeClick(LoginType.FROM_FILE))
                }
            }
        }
    }
}
