/*
 * Deferred effect factory: each invocation wraps the stored date in a new UpdateDateTimePickerFrom
 * effect.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceEffect
import java.util.Date

class DateTimePickerFromAction2(
    private val date: Date
) : () -> CreateConferenceEffect {

    override fun invoke(): CreateConferenceEffect {
        return CreateConferenceEffect.UpdateDateTimePickerFrom(date)
    }
}
