package unnamed

import ezvcard.VCard
import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.vcard_info.VCardInfoInteractor
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoVO

/**
 * Turns a card built from a bare phone number into the info screen model under the name the
 * caller already knows. kind tells the caller's step apart; the phone path passes 2.
 */
class NamedVCardInfoMapper(
    private val interactor: VCardInfoInteractor,
    private val name: String,
    private val kind: Int
) : Function<VCard, VCardInfoVO> {

    override fun apply(card: VCard): VCardInfoVO =
        VCardInfoVO(name, interactor.buildRows(card).associateBy { it.id })
}
