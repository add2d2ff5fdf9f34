/*
 * Dialog click listener whose action depends on type: 0 calls a Boolean callback with true, and
 * any other value emits the corporate profile logout intent.
 */
package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.feature_user_profile.presentation.corporate.CorporateProfileFragment
import ru.fenmevio.express.feature_user_profile.presentation.corporate.CorporateProfileIntent

class DialogClickListener(val target: Any, val type: Int) : DialogInterface.OnClickListener {
    @Override
    override fun onClick(di: DialogInterface, i: Int) {
        // The dialog and clicked button index are ignored; target must match the type or the cast
        // throws.
        when (type) {
            0 -> (target as (Boolean) -> Unit)!!.invoke(true)
            else -> (target as CorporateProfileFragment)!!.emitIntent(CorporateProfileIntent.OnLogoutClick)
        }
    }
}
