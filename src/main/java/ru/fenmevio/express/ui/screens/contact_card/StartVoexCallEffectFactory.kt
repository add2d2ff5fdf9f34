/*
 * Builds an effect that starts a SIP call to the given URI and passes through the dial pad flag
 * and the optional name.
 */
package ru.fenmevio.express.ui.screens.contact_card

import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.sip.SipMedia

/**
 * Start VoEx call effect factory.
 */
class StartVoexCallEffectFactory(
    private val uri: String,
    private val withDialPad: Boolean,
    private val name: String?
) : () -> ContactCardEffect {

    override fun invoke(): ContactCardEffect {
        // The SipMedia flags are fixed here and are not taken from the constructor.
        return ContactCardEffect.StartVoexCall(
            CallStarterData.Sip(uri, SipMedia(true, false, false), withDialPad, name)
        )
    }
}
