/*
 * A supplier that always returns the ShowChatEncryptOff contacts component effect.
 */
package unnamed

import ru.fenmevio.express.ui.components.contacts.ContactsComponentEffect

object ShowChatEncryptOffProvider : () -> Any {
    override fun invoke(): Any {
        return ContactsComponentEffect.ShowChatEncryptOff
    }
}
