/*
 * Backs one shared-media page of a chat: it keeps the media list, selection, search query,
 * connection flag and stealth flag in MVI state, and it reports row changes as effects. When the
 * state has a chat id, the init block starts watchers. One keeps the stealth flag in step with the
 * chat row. One maps attachment-load bus events for that chat onto the matching rows. One tracks
 * the connection. One turns debounced search text into a query change and a reload. Coroutines
 * that edit rows of currentState.mediaList in place take the shared mutex first, then emit
 * OnItemUpdated for each changed row. The load-then-share flow keeps its coroutine in loadingJob,
 * so the cancel intent can stop it.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments

import androidx.lifecycle.viewModelScope

import io.reactivex.Observable

import java.io.File
import java.util.Date

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB.Companion.RESTRICTION_REASON_ACCESS_ERROR
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB.Companion.RESTRICTION_REASON_SEND_DENIED
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_MALWARE
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader
import ru.fenmevio.express.data.repository.attachment_loader.LoadingHolder
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.AttachmentOpenHelper
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaScope
import ru.fenmevio.express.exceptions.FailureReason
import ru.fenmevio.express.exceptions.FileDownloadException
import ru.fenmevio.express.exceptions.WrongFileHashException

import timber.log.Timber

import unnamed.AntivirusErrorToast
import unnamed.AttachmentThreatToastEffect
import unnamed.FileChecksumErrorLambda
import unnamed.LoadSharedMediaAction
import unnamed.LoadSharedMediaPageAction
import unnamed.NoFileAccessToast
import unnamed.OpenContactProvider
import unnamed.SharedMediaErrorToast
import unnamed.SharedMediaItemUpdater
import unnamed.SharedMediaProgressUpdater
import unnamed.loadAttachment
import unnamed.SharedMediaUpdater
import unnamed.ShowSnackbarFileNotFoundFactory

class SharedMediaPageViewModel(
    initState: SharedMediaPageState,
    chatsDao: ChatsDao,
    internal val attachmentsDao: AttachmentsDao,
    private val chatStarter: ChatStarter,
    internal val sharedMediaInteractor: SharedMediaInteractor,
    private val attachmentOpenHelper: AttachmentOpenHelper,
    private val attachmentLoader: AttachmentLoader,
    private val attachmentLoadStarter: AttachmentLoadStarter,
    internal val attachmentLoaderInteractor: AttachmentLoaderInteractor,
    private val attachmentLoadEventBus: AttachmentLoadEventBus,
    private val fileHelper: FileHelper,
    private val attachmentFileSaver: AttachmentFileSaver,
    private val connectionInteractor: ConnectionInteractor
) : MviViewModel<SharedMediaPageState, SharedMediaPageEffect, SharedMediaPageIntent>(initState) {

    /**
     * Parent coroutine of the load-before-share flow; it is set by OnLoadBeforeSharedConfirm and
     * is cancelled and cleared by cancelLoadingBeforeShared.
     */
    private var loadingJob: Job? = null
    /**
     * Assigned in init, but only added to connectionInteractor when the state has a chat id;
     * onCleared removes it in every case.
     */
    private val connectionCallback: ConnectionCallback
    /**
     * Created with no capacity argument, so it is a rendezvous channel: each send suspends until
     * the search collector in init takes the value. That collector only runs when chatId is
     * non-null.
     */
    private var searchChannel = Channel<String>()
    /**
     * Serialises in-place edits of mediaList and the isSelected flags across IO coroutines; it is
     * internal so helper actions given this view model can take the same lock.
     */
    internal val mutex = Mutex()

    init {
        connectionCallback = object : ConnectionCallback(viewModelScope) {
            override suspend fun onConnected() {
                reduceState { currentState.copy(isConnected = true) }
            }

            override suspend fun onDisconnected() {
                reduceState { currentState.copy(isConnected = false) }
            }
        }

        // Every watcher below needs a chat id; with a null chatId none of them start and the
        // connection callback is never added.
        currentState.chatId?.let { chatId ->
            chatsDao.observeDbVoById(chatId)
                .onBackpressureLatest()
                .asFlow()
                .distinctUntilChanged()
                .onEach { chatDb ->
                    if (currentState.stealthEnabled != chatDb.stealthEnabled) {
                        // The state is only reduced when the flag differs from the current one, so
                        // other changes to the chat row emit no new state.
                        reduceState { currentState.copy(stealthEnabled = chatDb.stealthEnabled) }
                    }
                }
                .flowOnIO()
                .launchIn(viewModelScope)

            // Each event carries a syncId, and the handlers find the row by comparing it with
            // attachment.syncId. Events other than Completed, InProgress and OnError (for example
            // Canceled) fall to hideLoading.
            attachmentLoadEventBus.observeEventsByChatId(chatId).asFlow()
                .onEach { data ->
                    when (data) {
                        is AttachmentLoadEvent.Completed -> {
                            handleLoadEventComplete(data.syncId)
                        }
                        is AttachmentLoadEvent.InProgress -> {
                            showLoading(data.syncId, data.percentages)
                        }
                        is AttachmentLoadEvent.OnError -> {
                            Timber.e(data.throwable)
                            handleLoadEventError(data.syncId, data.throwable)
                        }
                        else -> {
                            hideLoading(data.syncId)
                        }
                    }
                }
                .flowOnIO()
                .launchIn(viewModelScope)

            connectionInteractor.addCallback(connectionCallback)
            // Debounce of 500 ms and distinctUntilChanged: typing "a", "ab", "abc" quickly emits
            // only "abc". Retyping the same text after a pause emits nothing. The query is stored
            // before reloadMedia so the page action can read it from state.
            searchChannel.consumeAsFlow()
                .debounce(500)
                .distinctUntilChanged()
                .onEach {
                    reduceState { currentState.copy(query = it) }
                    reloadMedia()
                }
                .flowOnIO()
                .launchIn(viewModelScope)
        }
    }

    private fun handleLoadEventComplete(syncId: String) {
        // Hands the row refresh for this syncId to SharedMediaItemUpdater, giving it the view
        // model so it can reach state, DAOs and the mutex.
        launchOnIO { SharedMediaItemUpdater(this@SharedMediaPageViewModel, syncId)() }
    }

    private fun handleLoadEventError(syncId: String, e: Throwable) {
        launchOnIO {
            // The lock keeps this row replacement from interleaving with selection updates or
            // other load events touching the same list.
            mutex.withLock {
                val index = currentState.mediaList
                    .indexOfFirst {
                        it.attachment?.syncId == syncId
                    }
                // indexOfFirst gives -1 when no row has this syncId; getOrNull(-1) is null, so an
                // event for an attachment not on the page is dropped. Returning from launchOnIO
                // still releases the lock, because withLock unlocks in a finally.
                val oldVo = currentState.mediaList.getOrNull(index) ?: return@launchOnIO
                // Only FileDownloadException with reason ANTIVIRUS (1) or ANTIVIRUS_THREAT_FOUND
                // (2) sets a restriction reason. Any other failure clears it to null, and
                // loadingState is reset to 0 either way.
                val errorReason = if (e is FileDownloadException) {
                    when (e.reason) {
                        FailureReason.ANTIVIRUS -> {
                            1
                        }
                        FailureReason.ANTIVIRUS_THREAT_FOUND -> {
                            2
                        }
                        else -> null
                    }
                } else null
                val newVo = oldVo.copy(
                    attachmentRestrictedReason = errorReason,
                    loadingState = 0
                )
                // The list is edited in place rather than copied into new state, so the change
                // reaches the UI only through the OnItemUpdated effect below.
                currentState.mediaList[index] = newVo
                sendEffect { SharedMediaPageEffect.OnItemUpdated(newVo) }
            }
        }
    }

    private fun hideLoading(syncId: String) {
        launchOnIO { SharedMediaUpdater(this@SharedMediaPageViewModel, syncId).run() }
    }

    private fun showLoading(syncId: String, percentages: Long) {
        launchOnIO { SharedMediaProgressUpdater(this@SharedMediaPageViewModel, percentages, syncId)() }
    }

    /**
     * Maps a load failure to a single user-facing effect: a checksum mismatch, no access, an
     * antivirus error or a found threat. Other FileDownloadException reasons show nothing, and any
     * other exception shows the generic shared-media error toast.
     */
    internal fun onMediaLoadingError(e: Throwable) {
        when (e) {
            is WrongFileHashException -> {
                sendEffect(FileChecksumErrorLambda)
            }
            is FileDownloadException -> {
                when (e.reason) {
                    FailureReason.ACCESS -> {
                        sendEffect(NoFileAccessToast())
                    }
                    FailureReason.ANTIVIRUS -> {
                        sendEffect(AntivirusErrorToast)
                    }
                    FailureReason.ANTIVIRUS_THREAT_FOUND -> {
                        sendEffect(AttachmentThreatToastEffect)
                    }
                    else -> {}
                }
            }
            else -> {
                sendEffect(SharedMediaErrorToast)
            }
        }
    }

    /**
     * Does nothing without a chat id; otherwise it runs LoadSharedMediaPageAction on IO with the
     * chat id, the optional date cursor and the refresh flag.
     */
    private fun loadMedia(page: Int = 0, beforeDate: Date? = null, isRefresh: Boolean = false) {
        currentState.chatId?.let { chatId ->
            launchOnIO {
                LoadSharedMediaPageAction(
                    this@SharedMediaPageViewModel,
                    chatId,
                    beforeDate,
                    isRefresh
                )()
            }
        }
    }

    /**
     * The load is stopped and Canceled is posted only when the job is still active and a VO is
     * given. The in-flow handlers pass null, so an event that came from the bus is not posted back
     * to it. The job is always cancelled and cleared, and the share dialog always hidden. When
     * called from inside the job, this cancels that same job.
     */
    private fun cancelLoadingBeforeShared(vo: SharedMediaVO?) {
        loadingJob?.let { job ->
            if (job.isActive) {
                vo?.attachmentId?.let {
                    attachmentLoadStarter.stop(it)
                }
                vo?.attachment?.let {
                    attachmentLoadEventBus.postCanceled(it)
                }
            }
        }
        loadingJob?.cancel()
        loadingJob = null
        sendEffect { SharedMediaPageEffect.HideSharedDialog }
    }

    /**
     * With no chat there is nothing to fetch, so the loading flag is cleared to end the spinner
     * instead of leaving it running.
     */
    internal fun reloadMedia() {
        if (currentState.chatId == null) {
            reduceState { currentState.copy(isLoading = false) }
            return
        }
        loadMedia(isRefresh = true)
    }

    override fun onCleared() {
        connectionInteractor.deleteCallback(connectionCallback)
        super.onCleared()
    }

    /**
     * Intents arrive on the caller's thread. Branches that touch the list under the mutex or call
     * suspending APIs move to IO with launchOnIO, so their effects come after this method returns.
     */
    override fun handleIntent(intent: SharedMediaPageIntent) {
        when (intent) {
            is SharedMediaPageIntent.OnMediaClick -> {
                val chatId = currentState.chatId ?: return
                // While an item is selected, a click clears every selected row under the lock,
                // emits an update per cleared row, and drops selectedItem, without opening
                // anything.
                if (currentState.selectedItem != null) {
                    launchOnIO {
                        mutex.withLock {
                            currentState.mediaList.forEach { vo ->
                                if (vo.isSelected) {
                                    vo.isSelected = false
                                    sendEffect {
                                        SharedMediaPageEffect.OnItemUpdated(vo)
                                    }
                                }
                            }
                            reduceState { currentState.copy(selectedItem = null) }
                        }
                    }
                    // while a selection exists, a click only clears it
                    return
                }
                when(intent.media.itemType) {
                    SharedMediaVO.TYPE_CONTACT -> {
                        val attachment = intent.media.attachment ?: return
                        // A contact with no local payload is loaded first through
                        // LoadSharedMediaAction; once the payload exists, the contact is opened
                        // with the chat id.
                        if (attachment.localPayload == null) {
                            launchOnIO { LoadSharedMediaAction(this@SharedMediaPageViewModel, attachment).load() }
                        } else {
                            sendEffect(OpenContactProvider(attachment, chatId))
                        }
                    }
                    SharedMediaVO.TYPE_LINK -> {
                        val attachment = intent.media.attachment ?: return
                        attachment.url?.let { sendEffect { SharedMediaPageEffect.OpenLink(it) } }
                    }
                    SharedMediaVO.TYPE_HEADER -> {}
                    else -> {
                        val attachment = intent.media.attachment
                        val attachmentLoadState = intent.media.attachment?.loadingState
                        val antivirusStatus = intent.media.attachmentsAntivirusCheckStatus
                        val restrictedReason = intent.media.attachmentRestrictedReason
                        // A row flagged as malware, as access-restricted or send-denied, or with
                        // attachment loadingState -1 is ignored on click. The check runs before
                        // the null-attachment check, so these rows never show the not-found
                        // snackbar.
                        if (antivirusStatus == ANTIVIRUS_STATE_MALWARE || restrictedReason == RESTRICTION_REASON_ACCESS_ERROR || restrictedReason == RESTRICTION_REASON_SEND_DENIED || attachmentLoadState == -1) {
                        } else if (attachment == null) {
                            sendEffect(ShowSnackbarFileNotFoundFactory)
                        } else {
                            val isImage = attachment.type == "image"
                            // Images open at once with the chat id and the row's stealth flag;
                            // other types go through the download state checks below.
                            if (isImage) {
                                attachmentOpenHelper.openAttachment(attachment, currentState.chatId, intent.media.inStealthMode)
                            } else {
                                // This reads the row's loadingState, while the next check reads
                                // the attachment's own loadingState. A row at 1 stops the load.
                                // Otherwise, an attachment not at 6 starts a load with a copy set
                                // to 3, and one at 6 is opened.
                                if (intent.media.loadingState == 1) {
                                    attachmentLoadStarter.stop(attachment.attachmentId)
                                } else {
                                    if (attachment.loadingState != 6) {
                                        attachmentLoadStarter.start(
                                            attachment.copy(loadingState = 3),
                                            true
                                        )
                                    } else {
                                        attachmentOpenHelper.openAttachment(attachment, currentState.chatId, intent.media.inStealthMode)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is SharedMediaPageIntent.OnMediaLongClick -> {
                launchOnIO {
                    mutex.withLock {
                        // Only the previously selected rows and the pressed row are visited. Each
                        // gets isSelected = (its id equals the pressed id). Example: A is selected
                        // and B is long-pressed, so A becomes false, B becomes true, and both emit
                        // OnItemUpdated.
                        currentState.mediaList.forEach { vo ->
                            if (vo.isSelected || vo.attachmentId == intent.media.attachmentId) {
                                vo.isSelected =
                                    vo.attachmentId == intent.media.attachmentId
                                sendEffect {
                                    SharedMediaPageEffect.OnItemUpdated(vo)
                                }
                            }
                        }
                        reduceState { currentState.copy(selectedItem = intent.media) }
                    }
                }
            }
            is SharedMediaPageIntent.ReloadMediaForChat -> {
                reloadMedia()
            }
            is SharedMediaPageIntent.LoadMore -> {
                // Paging by date only happens in CHAT scope. The cursor is the date of the last
                // row, so mediaList must be non-empty here, because last() throws on an empty
                // list.
                if (currentState.sharedMediaScope == SharedMediaScope.CHAT) {
                    val date = currentState.mediaList.last().date
                    loadMedia(intent.page, date)
                }
            }
            is SharedMediaPageIntent.OnSharedMenuItemClick -> {
                // The bare return exits handleIntent, so a selected item without an attachment
                // keeps its selection. Otherwise a file with both a local payload and a MIME type
                // is shared directly, and anything else opens the share dialog, which offers
                // loading first.
                currentState.selectedItem?.let { selected ->
                    val attachment = selected.attachment ?: return
                    if (attachment.localPayload != null && attachment.mimeType != null) {
                        sendEffect { SharedMediaPageEffect.SharedMedia(attachment) }
                    } else {
                        sendEffect {
                            SharedMediaPageEffect.ShowSharedDialog(selected)
                        }
                    }
                    reduceState { currentState.copy(selectedItem = null) }
                }
            }
            is SharedMediaPageIntent.OnSaveItemToExternalStorageClick -> {
                // Only asks for write permission; the save itself happens on
                // OnSaveItemToExternalStoragePermissionGranted.
                currentState.selectedItem?.attachment?.let {
                    sendEffect { SharedMediaPageEffect.RequestWriteStorageToStore }
                }
            }
            is SharedMediaPageIntent.OnSaveItemToExternalStoragePermissionGranted -> {
                val attachment = currentState.selectedItem?.attachment
                if (attachment != null) {
                    // A file already on disk is saved straight to Downloads, and one that is not
                    // is loaded first through loadAttachment. The selection is cleared in every
                    // case, even when there is no attachment.
                    if (attachment.localPayload != null) {
                        saveAttachmentToDownloads(attachment)
                    } else {
                        launchOnIO { loadAttachment(attachment) }
                    }
                }
                reduceState { currentState.copy(selectedItem = null) }
            }
            is SharedMediaPageIntent.OnShowInChatClick -> {
                val attachment = currentState.selectedItem?.attachment
                if (attachment == null) {
                    sendEffect { ShowSnackbarExtEffect.Default(R.string.chat_error_file_not_found, duration = 0) }
                } else {
                    launchOnIO {
                        // Builds the chat screen for the attachment's group chat, positioned by
                        // its syncId, then emits it for navigation.
                        val screen =
                            chatStarter.getStarterScreen(attachment.groupChatId, null, attachment.syncId)
                        sendEffect { SharedMediaPageEffect.OpenChat(screen) }
                    }
                }
            }
            is SharedMediaPageIntent.OnSearchTextChange -> {
                // Sent from a coroutine because the rendezvous channel suspends until the
                // debounced collector receives the text.
                launchOnIO { searchChannel.send(intent.text) }
            }
            is SharedMediaPageIntent.OnDestroyActionMode -> {
                // Ending action mode clears every selected row the same way a click does while
                // something is selected.
                launchOnIO {
                    mutex.withLock {
                        currentState.mediaList.forEach { vo ->
                            if (vo.isSelected) {
                                vo.isSelected = false
                                sendEffect {
                                    SharedMediaPageEffect.OnItemUpdated(vo)
                                }
                            }
                        }
                        reduceState { currentState.copy(selectedItem = null) }
                    }
                }
            }
            is SharedMediaPageIntent.OnLoadBeforeSharedCancel -> {
                cancelLoadingBeforeShared(intent.mediaVO)
            }
            is SharedMediaPageIntent.OnLoadBeforeSharedConfirm -> {
                val chatId = currentState.chatId ?: return
                val vo = intent.mediaVO ?: return
                val attachment = vo.attachment ?: return
                // The job holds two children: an observer of bus events for this attachment and
                // the loader. Cancelling loadingJob stops both.
                loadingJob = launchOnIO {
                    try {
                        // launchIn(this) returns at once, so this try/catch covers only setting up
                        // the collection; errors raised while events flow are not caught here.
                        attachmentLoadEventBus.observeEventsByChatId(chatId).asFlow()
                            .onEach { data ->
                                if (attachment.syncId == data.syncId) {
                                    when (data) {
                                        is AttachmentLoadEvent.Canceled -> {
                                            cancelLoadingBeforeShared(null)
                                        }
                                        is AttachmentLoadEvent.InProgress -> {
                                            sendEffect {
                                                SharedMediaPageEffect.ShowLoadingBeforeShared(data.percentages.toInt())
                                            }
                                        }
                                        is AttachmentLoadEvent.OnError -> {
                                            cancelLoadingBeforeShared(null)
                                            onMediaLoadingError(data.throwable)
                                        }
                                        else -> {}
                                    }

                                }
                            }
                            .launchIn(this)
                    } catch (e: Exception) {
                        onMediaLoadingError(e)
                    }
                    launch {
                        try {
                            // Waits for the load to finish and then re-reads the attachment from
                            // the DAO. A null result returns early, and the finally below still
                            // runs.
                            attachmentLoaderInteractor.load(attachment, true).await()
                            sendEffect { SharedMediaPageEffect.HideSharedDialog }
                            val updatedAttachment = attachmentsDao.getByAttachmentId(attachment.attachmentId).awaitSingleOrNull() ?: return@launch
                            // The refreshed attachment is put on the first matching row in place,
                            // so later share or save actions on that row see its payload. It is
                            // shared only once a payload and a MIME type are both present.
                            if (updatedAttachment.localPayload != null && updatedAttachment.mimeType != null) {
                                currentState.mediaList.firstOrNull { med ->
                                    med.attachmentId == updatedAttachment.attachmentId
                                }?.attachment = updatedAttachment
                                sendEffect { SharedMediaPageEffect.SharedMedia(updatedAttachment) }
                            }
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so that a user cancel is not reported as a
                            // load failure by the generic handler below.
                            throw e
                        } catch (e: Exception) {
                            onMediaLoadingError(e)
                        } finally {
                            // Cancels the parent launchOnIO scope, which also stops the event
                            // observer; otherwise it would keep collecting after the load ends.
                            this@launchOnIO.cancel()
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the attachment has no local payload. Otherwise it resolves a URI from the
     * URL text and the local file, saves it under the attachment's name, and shows a toast on
     * success or a snackbar carrying the exception on failure.
     */
    internal fun saveAttachmentToDownloads(attachment: Attachment) {
        attachment.localPayload?.let { filePath ->
            val file = File(filePath)
            launchOnIO {
                try {
                    val uri = fileHelper.getUriByUrlOrFile(attachment.urlText, file)
                    attachmentFileSaver.saveAttachmentToDownloads(uri, attachment.name).await()
                    sendEffect { ShowToastExtEffect.Default(R.string.save_file_on_save_file_text, 1) }
                } catch (e: Exception) {
                    sendEffect {
                        ShowSnackbarExtEffect.ShareError(R.string.save_file_error_on_save_file, ShowSnackbarExtEffect.ErrorBody.Cause(e), 0)
                    }
                }
            }
        }
    }

    /**
     * Delegates to the shared-media interactor; the stream is keyed by syncId, like the load
     * events above.
     */
    fun getAttachment(syncId: String): Observable<Attachment> = sharedMediaInteractor.getAttachment(syncId)
    /**
     * Delegates to the attachment loader's holder for this attachment; it may be null.
     */
    fun getAttachmentLoadingHolder(attachment: Attachment): LoadingHolder? = attachmentLoader.getLoadingHolder(attachment)

    companion object {
        const val NUMBER_OF_ITEMS_PER_PAGE = 50
    }
}
