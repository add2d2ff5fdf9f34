/*
 * Handles the schedule switch on the create-conference screen: it shows or hides the scheduling
 * views, then reports the new value to the fragment as an intent. Views are looked up from the
 * fragment's root view on every change, so the listener may fire only while that view exists,
 * otherwise requireView throws.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.views.DateTimePickerView
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent

class ScheduleSwitchListener(private val fragment: CreateConferenceFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean) {
        val view = fragment.requireView()
        if (!checked) {
            // Turning scheduling off resets both pickers to their initial times before the groups
            // are hidden.
            view.findViewById<DateTimePickerView>(R.id.dtp_start_at).restoreInitialTime()
            view.findViewById<DateTimePickerView>(R.id.dtp_end_at).restoreInitialTime()
            view.findViewById<Group>(R.id.g_schedule_end_at).visibility = View.GONE
            view.findViewById<Group>(R.id.g_share).visibility = View.GONE
        }

        // When checked, the start, end and share groups are shown and the permanent-conference
        // warning is hidden. When unchecked, the reverse happens.
        view.findViewById<Group>(R.id.g_schedule_start_at).visibility =
            if (checked) View.VISIBLE else View.GONE
        view.findViewById<Group>(R.id.g_schedule_end_at).visibility =
            if (checked) View.VISIBLE else View.GONE
        view.findViewById<Group>(R.id.g_share).visibility =
            if (checked) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tv_permanent_conference_warning).visibility =
            if (checked) View.GONE else View.VISIBLE

        // The intent is emitted only after the views reflect the new value.
        fragment.emitIntent(CreateConferenceIntent.OnScheduleTimeSwitchChanged(checked))
    }
}
