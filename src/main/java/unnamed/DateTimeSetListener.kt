/*
 * Applies a picked hour and minute to a DateTimePickerView, either by reporting a changed copy
 * through its callback or by writing into the view's own calendar.
 */
package unnamed

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Calendar
import ru.fenmevio.express.core_presentation.views.DateTimePickerView

class DateTimeSetListener(val view: DateTimePickerView) : TimePickerDialog.OnTimeSetListener {
  override fun onTimeSet(timePicker: TimePicker, hourOfDay: Int, minute: Int) {
    if (view.onDateTimeChanged != null) {
      // The clone lets the callback get the new time while view.calendar and its text stay
      // unchanged here.
      val expectedCalendar = view.calendar.clone() as Calendar
      expectedCalendar[11] = hourOfDay // 11 = Calendar.HOUR_OF_DAY, 12 = Calendar.MINUTE
      expectedCalendar[12] = minute
      view.onDateTimeChanged?.invoke(expectedCalendar.time)
    } else {
      view.calendar[11] = hourOfDay
      view.calendar[12] = minute
      view.updateTimeText()
    }
  }

}
