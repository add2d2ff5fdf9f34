/*
 * Factory that builds a new SaveContact smart-app effect from the captured name and number on
 * every call.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect

// Creates the effect that saves a contact
class SaveContactEffectFactory(private val contactName: String, private val phoneNumber: String) :
    () -> SmartAppEffect.SaveContact {
  override operator fun invoke(): SmartAppEffect.SaveContact = SmartAppEffect.SaveContact(contactName, phoneNumber)
}
