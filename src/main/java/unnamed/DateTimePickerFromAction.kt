package unnamed

import java.util.Date
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceEffect

/**
 * Produces an effect that sets the "from" date-time picker to the given date.
 */
class DateTimePickerFromAction(private val date: Date) : () -> CreateConferenceEffect {
    override fun invoke() = CreateConferenceEffect.UpdateDateTimePickerFrom(date)
}
