package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.components.contacts.ContactsComponentViewModel
import ru.fenmevio.express.ui.components.contacts.ContactsMode

/**
 * Copies the link of the conference bound to the chat and reports the result as an effect.
 */
suspend fun ContactsComponentViewModel.CopyConferenceLinkCoroutine(
    addMode: ContactsMode.Multiselect.AddToChat, scope: CoroutineScope
) {
    val callId = activeRoomsData.findAssociatedConferenceByRoomChatId(addMode.chatId)
    reduceState(ClearLoadingStateLambda)
    runCatching {
        // When no conference is found for the chat, an empty id is passed.
        joinDeepLinkInteractor.loadConferenceLinkAndCopyToClipboard(callId?.callId ?: "")
        sendEffect(ConferenceLinkCopiedToastLambda)
    }.onFailure { sendEffect(NetworkErrorEffectLambda) }
    // Runs after both success and failure, so the loading flag is reset either way.
    reduceState { copy(conferenceLinkLoading = false) }
}
