package unnamed

import ru.fenmevio.express.ui.screens.contact_card.ContactCardState

class ContactCardLoadedReducer(private val checked: Boolean) : Function1<Any,Any> {
    override fun invoke(
        it: Any
    ): Any {
        // The init states store the flag as initCallAllowed, but a Loaded state stores it as
        // progress. Every other field is kept by copy.
        return when (val cur = (it as ContactCardState)) {
            is ContactCardState.InitWithChatId -> {
                cur.copy(
                    initCallAllowed = checked,
                )
            }
            is ContactCardState.InitWithPhoneEntry -> {
                cur.copy(
                    initCallAllowed = checked,
                )
            }
            is ContactCardState.InitWithHuid -> {
                cur.copy(
                    initCallAllowed = checked,
                )
            }
            is ContactCardState.Loaded -> {
                cur.copy(
                    progress = checked
                )
            }
        }
    }
}
