/*
 * Keeps the start-call camera icon's enabled state in step with a checkbox and forwards each
 * change to the dialog view's optional callback.
 */
package unnamed

import android.widget.CompoundButton
import android.widget.ImageView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsDialogView

class CallMediaCheckListener(private val dialogView: CallMediaSettingsDialogView) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        dialogView.findViewById<ImageView>(R.id.iv_start_call_videocam).isEnabled = isChecked
        // When no callback is set, only the icon changes.
        dialogView.onCameraSelectionChanged?.invoke(isChecked)
    }
}
