/*
 * Effect factory that wraps the captured date in an UpdateDateTimePickerTo effect each time it is
 * called.
 */
package unnamed

import java.util.Date
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceEffect

class UpdateDateTimeLambda(val date: Date) : () -> CreateConferenceEffect {
  override fun invoke(): CreateConferenceEffect {
    return CreateConferenceEffect.UpdateDateTimePickerTo(date)
  }
}
