/*
 * A suspend action that prepares shared attachments for a preview. It picks one target chat,
 * copies the attachments, switches the state to a preview for that chat, and emits an effect with
 * their URIs; in every handled outcome, progress then returns to IDLE.
 */
package unnamed

import ru.fenmevio.express.data.model.message.attachment.AttachmentData
import ru.fenmevio.express.ui.screens.share.PreviewState
import ru.fenmevio.express.ui.screens.share.ProgressState
import ru.fenmevio.express.ui.screens.share.ShareEffect
import ru.fenmevio.express.ui.screens.share.ShareViewModel
import ru.fenmevio.express.ui.screens.share.TargetState

class SendSharedAttachments(
    private val model: ShareViewModel,
    private val state: TargetState,
    private val attachments: List<AttachmentData>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            // When several chats are selected, only the first mapped target is used; an empty
            // selection gives null.
            val preselected = when (state) {
                is TargetState.Preselected ->
                    state.targetChat
                is TargetState.Selecting ->
                    model.mapSelectedChatsToTargets(state.selectedChats).firstOrNull()
            }

            // Without a target, nothing is copied or shown, but progress is still reset below.
            if (preselected != null) {
                val copiedAttachments = model.copyAttachmentsBeforeSend(attachments)
                model.reduceState {
                    copy(
                        previewState = PreviewState.Preview(
                            targetChatId = preselected.chatId
                        )
                    )
                }

                // Attachments for which getAttachmentUri returns null are left out of the effect.
                model.sendEffect {
                    ShareEffect.ShowPreviewBeforeShare(
                        preselected.chatId,
                        copiedAttachments.mapNotNull { data -> model.getAttachmentUri(data) }
                    )
                }
            }
        } catch (error: Throwable) {
            // Any failure from target mapping, copying or emitting goes to handleError instead of
            // propagating.
            model.handleError(error)
        }
        // Reached after success, after finding no target, or after a handled error.
        model.reduceState {
            copy(
                progressState = ProgressState.IDLE,
            )
        }
    }
}
