/*
 * A supplier that builds a new UpdateDateTimePickerTo effect on each call, carrying the date
 * captured at construction.
 */
package unnamed

import java.util.Date
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceEffect

class CreateConferenceDateTimeEffect(private val date: Date) : () -> CreateConferenceEffect.UpdateDateTimePickerTo {
    override fun invoke(): CreateConferenceEffect.UpdateDateTimePickerTo = CreateConferenceEffect.UpdateDateTimePickerTo(date)
}
