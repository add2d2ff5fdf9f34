/*
 * Resolves a contact card from whichever identifier the initial state carries, a chat id, a huid
 * or a phone entry, then subscribes to that contact's presence and applies the card through the
 * view model.
 */
package ru.fenmevio.express.ui.screens.contact_card

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitSingle
import ru.fenmevio.express.R
import timber.log.Timber

/**
 * Loads the card once for an initial state; any failure other than cancellation, including an error from the Single, is
 * logged and shown as an unexpected error.
 */
class LoadContactCardCoroutine(
    private val state: ContactCardState,
    private val model: ContactCardViewModel,
) {

    suspend fun run() {
        runCatching {
            // A Loaded state returns from run at once, so neither the success nor the failure
            // branch runs and nothing is reloaded.
            when(state){
                is ContactCardState.InitWithChatId -> {
                    model.contactCardInteractor.getByChatId(state.chatId).awaitSingle()
                }
                is ContactCardState.InitWithHuid -> {
                    model.listenPresencesChanges(state.huid)
                    model.loadContactCard(state.huid, state.connType)
                }
                is ContactCardState.InitWithPhoneEntry -> {
                    model.contactCardInteractor.getByEntryIdMerged(state.phoneEntryId).awaitSingle()
                }
                is ContactCardState.Loaded -> return
            }
        }.onSuccess { vo ->
            if(state !is ContactCardState.InitWithHuid)
                // The huid branch subscribed before loading, so only the other branches subscribe
                // here, using the huid taken from the loaded card.
                model.listenPresencesChanges(vo.huid)
            with(model) { vo.applyContactCard(true) }
        }.onFailure {e ->
            if (e is CancellationException) throw e
            Timber.e(e)
            model.showError(R.string.error_unexpected_error, e)
        }
    }
}
