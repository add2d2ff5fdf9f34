/*
 * Acts as one RxJava mapping function for several streams, with the type given at construction
 * choosing how the untyped target and each incoming item are cast and which call produces the
 * result. Types 0 to 3 pass the item straight to an interactor, loader or DAO call and return what
 * it returns. Any other type turns an optional chat row into a Single of an optional view object.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.data.model.websocket.events.EventChangedPayload
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.phonebook.SearchExpressContactsInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.notifications.NotificationPanelPresenter

class DispatchFunction3(private val target: Any?, private val type: Int) : Function<Any?, Any?> {
    override fun apply(input: Any): Any {
        return when (type) {
            0 -> (target as EventChangedInteractor).handleEventChanged(input as EventChangedPayload)
            1 -> {
                val loader = target as EventLinkAttachmentLoader
                val event = input as Attachment
                loader.attachmentPushInteractor.pushAttachment(event)
            }
            2 -> {
                val interactor = target as SearchExpressContactsInteractor
                val phones = input as List<ProfileVo>
                interactor.phoneEntryToVOMapper.mapExpressSearchForCreateChat(phones)
            }
            3 -> {
                val interactor = target as StealthModeInteractor
                val deletedId = input as String
                interactor.messagesDao.updateForwardBoundary(deletedId, 1)
            }
            else -> {
                val presenter = target as NotificationPanelPresenter
                val chatDbVoOptional = input as Optional<*>
                // An empty Optional yields null here and leads to a Single of an empty Optional,
                // with no mapper call.
                val chatDbVo = chatDbVoOptional.getOrNull() as ChatDbVo?
                if (chatDbVo != null) {
                    (if (chatDbVo.type == "thread") {
                        presenter.chatMapper.mapDbsToThreadVOs(listOf(chatDbVo), false)
                            .map(MultiStepFunction3.ThreadFirst).singleOrError()
                    } else {
                        presenter.chatMapper.dbToVo(chatDbVo)
                    }).mapToOptional()
                } else {
                    Single.just(Optional.empty<Any>())
                }
            }
        }
    }
}
