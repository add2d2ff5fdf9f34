/*
 * Applies a date picked in a DatePickerDialog to a DateTimePickerView. With no change callback,
 * the view's own calendar is changed in place and its text refreshed. With a callback, a clone is
 * changed and its Date is passed on, so the view's calendar stays untouched.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker

import java.util.Calendar

import ru.fenmevio.express.core_presentation.views.DateTimePickerView

class DateSetListener(
    private val pickerView: DateTimePickerView
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        if (pickerView.onDateTimeChanged == null) {
            val calendar = pickerView.calendar
            calendar.set(Calendar.YEAR, year)
            // DatePicker months are zero-based, as Calendar.MONTH is, so the value is stored
            // unchanged.
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            pickerView.updateDateText()
        } else {
            // The clone keeps the time-of-day fields of the current calendar; only year, month and
            // day are replaced.
            val newCalendar: Calendar = pickerView.calendar.clone() as Calendar
            newCalendar.set(Calendar.YEAR, year)
            newCalendar.set(Calendar.MONTH, month)
            newCalendar.set(Calendar.DAY_OF_MONTH, day)
            pickerView.onDateTimeChanged?.invoke(newCalendar.time)
        }
    }
}
