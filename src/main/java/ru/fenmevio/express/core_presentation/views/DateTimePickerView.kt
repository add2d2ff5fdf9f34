/*
 * Shows a date field and a time field backed by one shared Calendar, each opening a platform
 * picker dialog when tapped. A picked date or time is written into that calendar, the field's text
 * is rebuilt from it, and the registered callback gets the new instant. updateDateTimePickerValue
 * and restoreInitialTime also rewrite the calendar and refresh both fields, but only
 * restoreInitialTime fires the callback. The hourOffset attribute moves the starting time forward
 * by that many hours.
 */
package ru.fenmevio.express.core_presentation.views

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar
import java.util.Date
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.utils.TimeUtil

class DateTimePickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defAttribute: Int = 0
) : ConstraintLayout(context, attributeSet) {

    /**
     * Day, month and year with zero padding; day 5 with month index 2 gives "05.03." followed by
     * the year, which %02d leaves at full length.
     */
    private val dateFormat = "%02d.%02d.%02d"

    /**
     * Single source of truth for both fields; the dialogs, the text updates and the callback all
     * read it.
     */
    internal var calendar = Calendar.getInstance()

    private var hourOffset = 0

    /**
     * Only assigned once the date field is first tapped, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var datePickerDialog: DatePickerDialog

    internal var onDateTimeChanged: ((Date) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_datetime_picker, this, true)

        context.theme.obtainStyledAttributes(attributeSet, R.styleable.DateTimePickerView, defAttribute, 0)
                .apply {
                    // Falls back to DEFAULT_OFFSET (0) when the layout does not set hourOffset.
                    hourOffset = getInt(R.styleable.DateTimePickerView_hourOffset, DEFAULT_OFFSET)
                }

        // Moves the start forward by hourOffset hours; the lenient Calendar carries overflow into
        // the next day, and an offset of 0 leaves it unchanged.
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + hourOffset)

        findViewById<TextInputEditText>(R.id.et_datepicker).setOnClickListener {
            // The dialog opens on the calendar's current date, and set(year, month, dayOfMonth)
            // keeps the hour and minute already stored.
            datePickerDialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                calendar.set(year, month, dayOfMonth)
                updateDateText()
                onDateTimeChanged?.invoke(calendar.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))
            datePickerDialog.show()
        }

        findViewById<TextInputEditText>(R.id.et_timepicker).setOnClickListener {
            // The last argument opens the picker in 24-hour mode; only hour and minute change, so
            // the chosen date is kept.
            TimePickerDialog(context, TimePickerDialog.OnTimeSetListener { _: TimePicker, hourOfDay: Int, minute: Int ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                updateTimeText()
                onDateTimeChanged?.invoke(calendar.time)
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE), true)
                .show()
        }
    }

    fun setOnDateTimeChangedEvent(action: (Date) -> Unit) {
        onDateTimeChanged = action
    }

    /**
     * Does not call onDateTimeChanged, so setting a value from code does not echo back to the
     * listener.
     */
    fun updateDateTimePickerValue(time: Date) {
        calendar.time = time
        updateDateText()
        updateTimeText()
    }

    internal fun updateDateText() {
        // Calendar months start at 0, so 1 is added before formatting.
        val newDate = String.format(dateFormat, calendar.get(Calendar.DAY_OF_MONTH), (calendar.get(Calendar.MONTH) + 1),
                calendar.get(Calendar.YEAR))
        val date = calendar.time
        // 0 means today, 1 means tomorrow
        when (TimeUtil.calculateDiffBetweenTodayAndChosenDate(date)) {
            0 -> {
                findViewById<TextInputEditText>(R.id.et_datepicker).setText(context.getString(R.string.datetimepicker_today))
            }
            1 -> {
                findViewById<TextInputEditText>(R.id.et_datepicker).setText(context.getString(R.string.datetimepicker_tommorow))
            }
            else -> {
                findViewById<TextInputEditText>(R.id.et_datepicker).setText(newDate)
            }
        }
    }

    internal fun updateTimeText() {
        val timeText: EditText = findViewById<TextInputEditText>(R.id.et_timepicker)
        timeText.setText(TimeUtil.getFormattedTime(context, calendar.timeInMillis))
    }

    fun restoreInitialTime() {
        calendar = Calendar.getInstance()
        // Rounds up to the next whole hour after the offset: at 14:37 with offset 2 this gives
        // 17:00, and at 23:10 with offset 0 hour 24 rolls over to 00:00 the next day.
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + hourOffset + 1)
        calendar.set(Calendar.MINUTE, 0)
        updateDateText()
        updateTimeText()
        onDateTimeChanged?.invoke(calendar.time)
    }

    /**
     * Also toggles both fields, since a disabled field does not run its click listener, so no
     * dialog can open.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<TextInputEditText>(R.id.et_timepicker).isEnabled = enabled
        findViewById<TextInputEditText>(R.id.et_datepicker).isEnabled = enabled
    }

    companion object {
        private const val DEFAULT_OFFSET = 0
    }
}
