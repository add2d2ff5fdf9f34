package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent
import ru.fenmevio.express.ui.screens.create_conf.ShareEventType

/**
 * Single-choice share event dialog: the chosen row (rows follow ShareEventType order) goes to the
 * fragment as an intent, then the dialog closes.
 */
class ConferenceShareChoiceListener(private val fragment: CreateConferenceFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.emitIntent(CreateConferenceIntent.OnShareEventTypeChanged(ShareEventType.values()[which]))
        dialog.dismiss()
    }
}
