/*
 * Forwards every check change of the switch to the link-options fragment as a SwitchCodeRequired
 * intent carrying the new checked state. The button view itself is not used.
 */
package unnamed

import android.widget.CompoundButton
import ru.fenmevio.express.ui.components.create_link.CreateLinkIntent
import ru.fenmevio.express.ui.components.create_link.CreateLinkOptionsDialogFragment

class SwitchCodeRequiredListener(
        val fragment: CreateLinkOptionsDialogFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
            buttonView: CompoundButton,
            isChecked: Boolean
    ) {
        fragment.emitIntent(CreateLinkIntent.SwitchCodeRequired(isChecked))
    }
}
