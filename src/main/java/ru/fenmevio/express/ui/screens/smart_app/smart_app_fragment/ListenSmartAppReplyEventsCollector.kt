/*
 * Handles each decrypted smart-app reply: it first forgets the stored request for the reply's ref.
 * While the view model's state is Active, it then saves the reply's files as attachments, passes
 * the reply data and files to JavaScript, and drops the ref from the event-type map. Every reply
 * ends with one Unit sent downstream, whether or not the state was Active.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.model.websocket.events.JsAction
import ru.fenmevio.express.data.model.websocket.events.SmartAppReplyEvent
import ru.fenmevio.express.domain.mappers.to_db.AppEventDecrypted

class ListenSmartAppReplyEventsCollector(
    private val collector: FlowCollector<Unit>,
    private val model: SmartAppViewModel
) : FlowCollector<AppEventDecrypted<SmartAppReplyEvent>>{
    override suspend fun emit(value: AppEventDecrypted<SmartAppReplyEvent>) {
        model.fileReportTree.d("receive SmartApp appEvent $value")

        // Получить смартап ивент из аппеивента
        val payload = value.payload as SmartAppReplyEvent
        val ref = payload.ref
        if(ref != null){
            model.removeStoredEvent(ref)
        }

        val currentState = model.currentState
        if(currentState is SmartAppState.Active){
            // Записать в БД полученные файлы
            val attachments = payload.files?.mapNotNull {
                // Only regular files are mapped with the event's symmetric key; async files get
                // null.
                model.mapFileToAttachment(it, currentState.chatId, value.symKey)
            }
            val asyncFiles = payload.asyncFiles?.mapNotNull {
                model.mapFileToAttachment(it, currentState.chatId, null)
            }
            // An empty combined list skips the database insert.
            if(((attachments ?: emptyList()) + (asyncFiles ?: emptyList())).isNotEmpty()){
                model.attachmentsDao.insertList((attachments ?: emptyList()) + (asyncFiles ?: emptyList())).await()
            }

            // evaluateJs с полученными данными
            val attachmentFiles = (payload.files ?: emptyList()) + (payload.asyncFiles ?: emptyList())
            // The event type is read from the state taken before the insert; a null ref is still
            // passed through.
            model.evaluateJs(JsAction(ref, "smartapp_rpc", currentState.eventsTypeMap[ref], payload.data, attachmentFiles))

            // Удалить eventType из eventsTypeMap
            val latestState = model.currentState
            if(latestState is SmartAppState.Active){
                val newMap = latestState.eventsTypeMap.toMutableMap()
                newMap.remove(ref)
                model.reduceState { latestState.copy(eventsTypeMap = newMap) }
            }
        }

        // Runs for every reply, including replies that arrive while the state is not Active.
        collector.emit(Unit)
    }
}
