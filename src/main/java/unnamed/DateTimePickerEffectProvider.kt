/*
 * Builds the effect that moves the conference date-time picker to the date given at construction.
 */
package unnamed

import java.util.Date

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceEffect

internal class DateTimePickerEffectProvider(
    private val date: Date
) : () -> CreateConferenceEffect {

    override fun invoke(): CreateConferenceEffect {
        return CreateConferenceEffect.UpdateDateTimePickerTo(time = date)
    }
}
