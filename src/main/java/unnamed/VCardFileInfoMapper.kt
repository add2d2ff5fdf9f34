package unnamed

import ezvcard.VCard
import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.vcard_info.VCardInfoInteractor
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoVO

/**
 * Turns a vCard read from a saved file into the info screen model: the card's formatted name and
 * its rows keyed by row id. kind tells the caller's step apart; the file path passes 7.
 */
class VCardFileInfoMapper(private val interactor: VCardInfoInteractor, private val kind: Int) : Function<Any?, VCardInfoVO> {

    override fun apply(loaded: Any): VCardInfoVO {
        val card = loaded as VCard
        return VCardInfoVO(card.formattedName?.value.orEmpty(), interactor.buildRows(card).associateBy { it.id })
    }
}
