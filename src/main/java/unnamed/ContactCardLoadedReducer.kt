/*
 * A reducer that writes the captured flag into canInitCall on whichever ContactCardState subtype
 * it receives, keeping that subtype.
 */
package unnamed

import ru.fenmevio.express.ui.screens.contact_card.ContactCardState

/**
 * The flag is applied unconditionally. Because the when is an expression, its branches must cover
 * every subtype, so adding a subtype to the state breaks compilation until this reducer gets a
 * branch. Input that is not a ContactCardState throws ClassCastException.
 */
class ContactCardLoadedReducer(private val checked: Boolean) : Function1<Any,Any> {
    override fun invoke(
        it: Any
    ): Any {
        // Every state stores the flag as canInitCall. Every other field is kept by copy.
        return when (val cur = (it as ContactCardState)) {
            is ContactCardState.InitWithChatId -> {
                cur.copy(
                    canInitCall = checked,
                )
            }
            is ContactCardState.InitWithPhoneEntry -> {
                cur.copy(
                    canInitCall = checked,
                )
            }
            is ContactCardState.InitWithHuid -> {
                cur.copy(
                    canInitCall = checked,
                )
            }
            is ContactCardState.Loaded -> {
                cur.copy(
                    canInitCall = checked
                )
            }
        }
    }
}
