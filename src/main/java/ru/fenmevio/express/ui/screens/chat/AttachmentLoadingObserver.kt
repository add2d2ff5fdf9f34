/*
 * Hands each attachment load event to the view model's updateAttachmentLoading, suspending until
 * that call returns.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent

private class AttachmentLoadingObserver(private val model: ChatViewModel) {

    suspend operator fun invoke(event: AttachmentLoadEvent) {
        model.updateAttachmentLoading(event)
    }

}
