/*
 * When a member chip is deleted, tells the conference screen about it and then restores the same
 * name in the members suggestions component.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent

class RemoveChipAction(
    val fragment: CreateConferenceFragment
) : (String) -> Unit {

    override fun invoke(string: String) {
        fragment.emitIntent(CreateConferenceIntent.OnMemberChipDeleted(string))
        fragment.membersSuggestsComponent.restoreMentionPicked(string)
    }
}
