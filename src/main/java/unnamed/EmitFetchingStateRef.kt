/*
 * Wraps the fragment's emitFetchingState as a Boolean callback, passing each fetching flag
 * straight through.
 */
package unnamed

import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment

class EmitFetchingStateRef(private val fragment : ChatMembersAddFragment) : (Boolean) -> Unit {
    override fun invoke(isFetching: Boolean) {
        fragment.emitFetchingState(isFetching)
    }
}
