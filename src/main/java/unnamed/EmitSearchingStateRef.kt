/*
 * Function object that passes the Boolean searching flag straight to the fragment's
 * emitSearchingState.
 */
package unnamed

import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment

class EmitSearchingStateRef(
    private val receiver: ChatMembersAddFragment
) : (Boolean) -> Unit {

    override fun invoke(isSearching: Boolean) {
        return receiver.emitSearchingState(isSearching)
    }
}
