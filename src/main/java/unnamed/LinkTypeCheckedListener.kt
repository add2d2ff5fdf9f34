/*
 * Turns a radio choice in the link options dialog into a link-type intent emitted to that same
 * dialog.
 */
package unnamed

import android.widget.RadioGroup
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.components.create_link.CreateLinkIntent
import ru.fenmevio.express.ui.components.create_link.CreateLinkOptionsDialogFragment
import ru.fenmevio.express.ui.components.create_link.LinkType

class LinkTypeCheckedListener(private val dialog: CreateLinkOptionsDialogFragment) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // Any unmatched id maps to PUBLIC, as the public button does, including the -1 that
        // RadioGroup sends when the selection is cleared.
        val linkType = when (checkedId) {
            R.id.rbOptionsLinkTypeRadiusPlus -> LinkType.CORPORATE
            R.id.rbOptionsLinkTypePublic -> LinkType.PUBLIC
            R.id.rbOptionsLinkTypeTrusted -> LinkType.TRUSTS
            else -> LinkType.PUBLIC
        }
        dialog.emitIntent(CreateLinkIntent.OnSelectLinkType(linkType))
    }

}
