/*
 * Collector that forwards a reply event downstream only when its payload's smartappId equals the
 * configured id, and drops every other event.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import kotlinx.coroutines.flow.FlowCollector

import ru.fenmevio.express.data.model.websocket.events.SmartAppReplyEvent
import ru.fenmevio.express.domain.mappers.to_db.AppEventDecrypted

class SmartAppReplyFilterCollector(
    private val collector: FlowCollector<AppEventDecrypted<SmartAppReplyEvent>>,
    private val smartAppId: String,
) : FlowCollector<AppEventDecrypted<SmartAppReplyEvent>> {
    override suspend fun emit(value: AppEventDecrypted<SmartAppReplyEvent>) {
        // A null payload makes the left side null, which never equals the non-null smartAppId, so
        // such events are dropped; with id "a", only payloads whose smartappId is "a" pass.
        if (value.payload?.smartappId == smartAppId) {
            collector.emit(value)
        }
    }
}
