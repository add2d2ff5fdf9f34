/*
 * Turns an upstream flow of decrypted reply events into a Flow<Unit>. Collecting it collects the
 * upstream and hands each event to a ListenSmartAppReplyEventsCollector, which emits one Unit per
 * event.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.data.model.websocket.events.SmartAppReplyEvent
import ru.fenmevio.express.domain.mappers.to_db.AppEventDecrypted

class ListenSmartAppReplyEventsFlow(private val upstream: Flow<AppEventDecrypted<SmartAppReplyEvent>>, private val model: SmartAppViewModel) :
    Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(ListenSmartAppReplyEventsCollector(collector, model))
    }
}
