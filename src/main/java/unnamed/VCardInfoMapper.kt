package unnamed

import ezvcard.VCard
import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.vcard_info.VCardInfoInteractor
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoVO

/**
 * Turns a contact's parsed vCard into the info screen model: the card's formatted name and its rows
 * keyed by row id. kind tells the caller's step apart; the contact path passes 2.
 */
class VCardInfoMapper(private val interactor: VCardInfoInteractor, private val kind: Int) : Function<VCard?, VCardInfoVO> {

    // fromCallable never hands a null card on: an unreadable contact fails the stream before this.
    override fun apply(card: VCard): VCardInfoVO =
        VCardInfoVO(card!!.formattedName?.value.orEmpty(), interactor.buildRows(card).associateBy { it.id })
}
