/*
 * Sets the speaker adapter's item vertical offset to the top system-bar inset whenever window
 * insets are applied.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.WindowInsets
import ru.fenmevio.express.ui.screens.voex_group_call.active.speaker_view.RoomSpeakerView

internal class SpeakerViewInsetsListener(
    private val speakerView: RoomSpeakerView
) : View.OnApplyWindowInsetsListener {
    public override fun onApplyWindowInsets(v: View?, insets: WindowInsets): WindowInsets {
        when {
            // On API 30 and above the top inset is read through the typed systemBars insets, and
            // older versions use systemWindowInsetTop.
            Build.VERSION.SDK_INT >= 30 -> {
                speakerView.speakerAdapter.itemViewVerticalOffset = insets.getInsets(
                    WindowInsets.Type.systemBars()
                ).top
            }
            else -> {
                speakerView.speakerAdapter.itemViewVerticalOffset = insets.systemWindowInsetTop
            }
        }
        // The insets are returned unconsumed, so other listeners can still apply them.
        return insets
    }
}
