/*
 * Date callback that wraps each picked date in an OnConferenceStartAtChanged intent and emits it
 * through the given fragment.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent
import java.util.Date

internal class ConferenceStartDateListener(
    private val fragment: CreateConferenceFragment,
) : (Date) -> Unit {

    override fun invoke(date: Date) {
        with(fragment) {
            emitIntent(CreateConferenceIntent.OnConferenceStartAtChanged(date))
        }
    }
}
