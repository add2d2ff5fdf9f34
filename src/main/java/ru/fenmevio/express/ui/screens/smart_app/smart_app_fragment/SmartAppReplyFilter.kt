/*
 * Flow that passes on only those decrypted smart app reply events whose payload names one
 * smartAppId. Each collect subscribes to upstream afresh and wraps the downstream collector in
 * SmartAppReplyFilterCollector, which does the filtering, so no state is shared between
 * collections.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.fenmevio.express.data.model.websocket.events.SmartAppReplyEvent
import ru.fenmevio.express.domain.mappers.to_db.AppEventDecrypted

class SmartAppReplyFilter(
    private val upstream: Flow<AppEventDecrypted<SmartAppReplyEvent>>,
    private val smartAppId: String,
) : Flow<AppEventDecrypted<SmartAppReplyEvent>> {
    override suspend fun collect(collector: FlowCollector<AppEventDecrypted<SmartAppReplyEvent>>) {
        upstream.collect(SmartAppReplyFilterCollector(collector, smartAppId))
    }
}
