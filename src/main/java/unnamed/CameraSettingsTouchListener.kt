/*
 * Makes a view in the call media settings dialog ignore touches and instead show a styled toast
 * with a camera settings message each time it is pressed down.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.StyledToastUtil
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsDialogView

internal class CameraSettingsTouchListener(private val dialogView: CallMediaSettingsDialogView) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            StyledToastUtil.showStyledToast(
                dialogView.context,
                dialogView.context.getString(R.string.room_call_camera_settings_will_be_able)
            )
        }
        // Returning true consumes every event, including moves and releases, so the view's own
        // click handling never runs.
        return true
    }
}
