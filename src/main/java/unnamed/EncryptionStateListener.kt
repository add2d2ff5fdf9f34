/*
 * Forwards each change in whether the chosen members include encrypted ones to the member-adding
 * screen as an intent.
 */
package unnamed

import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddIntent

class EncryptionStateListener(private val fragment: ChatMembersAddFragment) : (Boolean) -> Unit {

    override fun invoke(hasEncryptedMembers: Boolean) {
        fragment.emitIntent(ChatMembersAddIntent.EncryptionStateChanged(hasEncryptedMembers))
    }
}
