/*
 * Shows a 24-hour time-picking dialog seeded from a millisecond instant and returns the chosen
 * time as milliseconds through a callback. newInstance fills the fields that onCreateDialog and
 * onTimeSet read later.
 */
package ru.fenmevio.express.ui.views.picker

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class TimePicker : DialogFragment(), TimePickerDialog.OnTimeSetListener {

  private val calendar = Calendar.getInstance()

  private var currentTimeMillis: Long = 0
  private var onTimeSet: ((Long) -> Unit)? = null
  private var onDismiss: (() -> Unit)? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    calendar.timeInMillis = currentTimeMillis
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    return TimePickerDialog(requireActivity(), this, hour, minute, true)
  }

  override fun onDismiss(dialog: DialogInterface) {
    // The callback runs before the base class handles the dismissal.
    onDismiss?.invoke()
    super.onDismiss(dialog)
  }

  override fun onTimeSet(timePicker: android.widget.TimePicker?, hour: Int, minute: Int) {
    calendar.run {
      // Only hour and minute are replaced, so the date, seconds and milliseconds of the stored
      // instant survive. For example, 09:15:42 on a given day plus a pick of 18:05 gives 18:05:42
      // on that day.
      timeInMillis = currentTimeMillis
      set(Calendar.HOUR_OF_DAY, hour)
      set(Calendar.MINUTE, minute)
    }
    onTimeSet?.invoke(calendar.timeInMillis)
  }

  companion object {
    fun newInstance(
      currentTimeMillis: Long? = null,
      onTimeSet: ((Long) -> Unit)? = null,
      onDismiss: (() -> Unit)? = null,
    ): TimePicker {
      return TimePicker().apply {
        if (currentTimeMillis != null) {
          this.currentTimeMillis = currentTimeMillis
        }
        this.onTimeSet = onTimeSet
        this.onDismiss = onDismiss
      }
    }
  }
}
