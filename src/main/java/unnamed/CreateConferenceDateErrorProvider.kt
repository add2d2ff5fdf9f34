/*
 * Builds, on every call, a default toast effect carrying the conference date-range error message.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object CreateConferenceDateErrorProvider : Function0<ShowToastExtEffect> {

    override fun invoke(): ShowToastExtEffect =
        ShowToastExtEffect.Default(R.string.create_conference_date_to_from_error)
}
