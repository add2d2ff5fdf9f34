package unnamed

import android.content.Context
import android.content.DialogInterface
import ru.fenmevio.express.core_presentation.utils.IntentHelper

/**
 * Settings button of the permissions dialog: type 0 opens the system settings page of this app,
 * where the user can grant the permission.
 */
class OpenSettingsClickListener(private val context: Context, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> IntentHelper.openAppSettings(context)
        }
    }
}
