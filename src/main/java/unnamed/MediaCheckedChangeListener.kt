/*
 * Keeps the call dialog's microphone icon enabled state in step with a compound button and
 * forwards the new checked value to onAudioSelectionChanged when one is set.
 */
package unnamed

import android.widget.CompoundButton
import android.widget.ImageView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsDialogView

class MediaCheckedChangeListener(val view: CallMediaSettingsDialogView) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
    view.findViewById<ImageView>(R.id.iv_start_call_mic).isEnabled = isChecked
    view.onAudioSelectionChanged?.invoke(isChecked)
  }
}
