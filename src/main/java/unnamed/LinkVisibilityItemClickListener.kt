/*
 * Maps the selected dropdown position to a link visibility type and sends it to the conference
 * creation fragment as an intent.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent
import ru.fenmevio.express.ui.screens.create_conf.LinkType

class LinkVisibilityItemClickListener(private val fragment: CreateConferenceFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(dropdown: AdapterView<*>?, pos: View?, position: Int, id: Long) {
        // Position 1 gives TRUSTS and 2 gives CORPORATE, while 0 or any other position falls back
        // to PUBLIC, so the dropdown's item order must match.
        val linkType   = when(position) {
            1 -> LinkType.TRUSTS
            2 -> LinkType.CORPORATE
            else -> LinkType.PUBLIC
        }
        fragment.emitIntent(CreateConferenceIntent.OnLinkVisibilityChanged(linkType))
    }

}
