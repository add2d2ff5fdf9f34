/*
 * When a dialog button is pressed, reads both timer pickers and sends the chosen burn-in and
 * expire-in times to the settings fragment as one intent. Which button was pressed is not read.
 */
package unnamed

import android.content.DialogInterface
import com.shawnlin.numberpicker.NumberPicker
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsFragment
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsIntent
import ru.fenmevio.express.ui.screens.sm_settings.model.BurnInTime
import ru.fenmevio.express.ui.screens.sm_settings.model.ExpireInTime
import ru.fenmevio.express.ui.screens.sm_settings.model.TimerSelectedData

internal class TimerSelectionClickListener(
    private val fragment: SMSettingsFragment,
    private val burnInData: Array<BurnInTime>,
    private val burnInPicker: NumberPicker,
    private val expireInData: Array<ExpireInTime>,
    private val expireInPicker: NumberPicker
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Picker values start at 1, so value 3 selects burnInData[2], and a value outside 1..size
        // throws. A time of 0 becomes null, so a zero time and a missing time both send no timer.
        val burnInTime = burnInData[burnInPicker.value - 1]
            .time
            ?.takeIf { it != 0 }
        // Uses the same 1-based index and zero-to-null mapping for the expire-in picker.
        val expireInTime = expireInData[expireInPicker.value - 1]
            .time
            ?.takeIf { it != 0 }
        val data = TimerSelectedData(
            stealthBurnIn = burnInTime,
            stealthExpireIn = expireInTime
        )
        fragment.emitIntent(SMSettingsIntent.OnTimersSelected(data))
    }
}
