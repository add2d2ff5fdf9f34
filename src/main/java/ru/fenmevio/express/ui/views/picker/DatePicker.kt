/*
 * Shows a date-picking dialog seeded from a millisecond instant and returns the chosen date as
 * milliseconds through a callback. newInstance stores the start instant, the optional min/max
 * bounds and the callbacks in fields. onCreateDialog reads those fields when the dialog is built,
 * and onDateSet merges the picked date into the start instant. One Calendar in the default time
 * zone converts between milliseconds and date fields.
 */
package ru.fenmevio.express.ui.views.picker

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePicker : DialogFragment(), DatePickerDialog.OnDateSetListener {

  private val calendar = Calendar.getInstance()

  /**
   * Stays 0, the epoch instant, when newInstance gets no start value.
   */
  private var currentDateMillis: Long = 0
  private var minDateMillis: Long? = null
  private var maxDateMillis: Long? = null
  private var onDateSet: ((Long) -> Unit)? = null
  private var onDismiss: (() -> Unit)? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    calendar.timeInMillis = currentDateMillis
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)

    // Create a new instance of DatePickerDialog and return it
    val dialog = DatePickerDialog(requireActivity(), this, year, month, day)
    dialog.datePicker.run {
      // A null bound keeps the widget's own default limit.
      maxDate = maxDateMillis ?: dialog.datePicker.maxDate
      minDate = minDateMillis ?: dialog.datePicker.minDate
    }
    return dialog
  }

  override fun onDateSet(datePicker: android.widget.DatePicker, year: Int, month: Int, day: Int) {
    calendar.run {
      // Starting from the stored instant keeps its time of day. For example, 14:30 on any day plus
      // a pick of month index 2 and day 5 gives March 5 at 14:30.
      timeInMillis = currentDateMillis
      set(Calendar.YEAR, year)
      set(Calendar.MONTH, month)
      set(Calendar.DAY_OF_MONTH, day)
    }
    onDateSet?.invoke(calendar.timeInMillis)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onDismiss?.invoke()
  }

  companion object {
    fun newInstance(
      currentDateMillis: Long? = null,
      minDateMillis: Long? = null,
      maxDateMillis: Long? = null,
      onDateSet: ((Long) -> Unit)? = null,
      onDismiss: (() -> Unit)? = null,
    ): DatePicker {
      return DatePicker().apply {
        if (currentDateMillis != null) {
          this.currentDateMillis = currentDateMillis
        }
        if (minDateMillis != null) {
          this.minDateMillis = minDateMillis
        }
        if (maxDateMillis != null) {
          this.maxDateMillis = maxDateMillis
        }
        this.onDateSet = onDateSet
        this.onDismiss = onDismiss
      }
    }
  }
}
