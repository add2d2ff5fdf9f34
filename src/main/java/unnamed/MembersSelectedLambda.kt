package unnamed

import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddIntent

class MembersSelectedLambda(
    private val fragment: ChatMembersAddFragment
) : (List<UserProfileBaseUi>) -> Unit {

    /**
     * Each call emits one MembersSelectChanged intent carrying the list as given.
     */
    override fun invoke(members: List<UserProfileBaseUi>) {
        fragment.emitIntent(ChatMembersAddIntent.MembersSelectChanged(members))
    }
}
