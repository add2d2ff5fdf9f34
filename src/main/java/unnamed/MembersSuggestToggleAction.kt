/*
 * Reacts to a Boolean flag. True sends the current text of the members chips input to the fragment
 * as a suggest-text intent. False hides the members suggestion component.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.views.chipflow.ChipsFlow
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent

class MembersSuggestToggleAction(val fragment: CreateConferenceFragment) : (Any?) -> Unit {
    override fun invoke(drawn: Any?) {
        drawn as Boolean
        if (drawn) {
            fragment.emitIntent(CreateConferenceIntent.OnMembersSuggestTextChanged(fragment.view!!.findViewById<ChipsFlow>(R.id.cf_members).getInputText()))
        } else {
            fragment.membersSuggestsComponent.hide()
        }
    }
}
