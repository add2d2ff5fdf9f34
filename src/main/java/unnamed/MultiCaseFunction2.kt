/*
 * Acts as an RxJava mapping function whose behaviour is picked by kind, with source cast to the
 * matching collaborator and the input t cast to what that branch expects. A wrong pairing of kind,
 * source and input fails with ClassCastException.
 */
package unnamed

import ezvcard.VCard
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.DebugMessageDB
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.domain.interactors.debug.DebugEventsFacade
import ru.fenmevio.express.domain.interactors.vcard_info.VCardInfoInteractor
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoRowVO
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoVO

/**
 * Объединённый класс для Function-лямбд.
 * kind=0: пропускает событие дальше, только если его ещё нет в БД
 * kind=1: DebugEventsFacade — обрабатывает полученный список
 * kind=2: VCardInfoInteractor — маппит VCard -> VCardInfoVO
 */
class MultiCaseFunction2(
    val source: Any,
    val kind: Int
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> {
                val event = source as Event
                val statusId = (t as Optional<*>).isPresent
                // Returns an Observable so the caller can flatten it: an event whose Optional is
                // present is dropped, otherwise the event is passed on.
                if (statusId) Observable.empty() else Observable.just(event)
            }
            1 -> {
                val facade = source as DebugEventsFacade
                val messages = t as List<DebugMessageDB>
                facade.buildViewState(messages)
            }
            else -> {
                val interactor = source as VCardInfoInteractor
                val card = t as VCard
                val rows: List<VCardInfoRowVO> = interactor.buildRows(card)
                VCardInfoVO(
                    card.formattedName.value,
                    rows.map { it.id to it }.toMap(),
                )
            }
        }
    }
}
