/*
 * Function object that passes each Date it receives, unchanged, to the conference-creation
 * fragment as a conference-end-time-changed intent.
 */
package unnamed

import java.util.Date
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent

class ConferenceEndDateListener(
        val fragment: CreateConferenceFragment
) : (Date) -> Unit {

    override fun invoke(time: Date) {
        fragment.emitIntent(CreateConferenceIntent.OnConferenceEndAtChanged(time))
    }
}
