/*
 * Runs a full-screen media slider: it builds media items for the display mode held in state
 * (avatar, single media, a multiple view of a chat, or an image link), pages in more items around
 * the current one, fetches attachment payloads per item, and turns user intents into state changes
 * and one-off effects. Items live in the mutable mediaItems list. setLoadedMediaItems merges,
 * sorts and diffs that list, and each change reaches the view through itemsFlow, while toolbar and
 * action flags go through reduceState as a MediaInfoState. Paging in each direction is gated by
 * four LoadAroundDataState fields, so a scroll starts a foreign page only while that direction is
 * Idle. The init block subscribes to load events, chat updates and connectivity; onCleared removes
 * the connection callback and destroys the screenshot detector.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_file_storage.utils.MimeTypeUtil
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.data.DataFlow
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.shared_media.FullScreenMediaInteractor
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItem
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItemsData
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItemsDiffCallback
import timber.log.Timber
import unnamed.AttachmentChatOpener
import unnamed.AttachmentLoadHandler
import unnamed.ChatStealthCoroutine
import unnamed.SaveErrorEffect
import unnamed.SaveSuccessEffect

/**
 * The internal constructor dependencies and fields can be reached by other classes in the same
 * module, not only by this view model.
 */
class FullScreenMediaViewModel(
    initialState: FullScreenImageState,
    internal val fullScreenMediaInteractor: FullScreenMediaInteractor,
    internal val fileHelper: FileHelper,
    private val attachmentLoaderInteractor: AttachmentLoaderInteractor,
    private val attachmentLoadEventBus: AttachmentLoadEventBus,
    private val attachmentFileSaver: AttachmentFileSaver,
    internal val chatStarter: ChatStarter,
    private val chatsDao: ChatsDao,
    private val connectionInteractor: ConnectionInteractor,
    private val screenshotDetector: ScreenshotDetector
) : MviViewModel<FullScreenImageState, FullScreenImageEffect, FullScreenImageIntent>(initialState) {

    internal var initDataJob: Job? = null
    /**
     * foreignLoadJob is cancelled and replaced in OnScrollItems, so only one scroll-triggered
     * foreign page load runs at a time.
     */
    internal var foreignLoadJob: Job? = null
    internal var localLoadJob: Job? = null
    internal var attachmentLoadJob: Job? = null
    private var itemsSyncJob: Job? = null

    /**
     * Attachment fetch jobs keyed by item id; loadAttachmentForItem cancels the previous job for
     * an id before it starts a new one.
     */
    private val loadingJobs = hashMapOf<String, Job>()

    /**
     * The slider contents, ordered by insertedAt. setLoadedMediaItems replaces the whole list,
     * while load status and payloadUri are changed in place on the item objects.
     */
    internal var mediaItems: List<FullScreenMediaItem> = listOf()

    /**
     * Paging guards, one for each source and direction. Loading marks a request in flight, and
     * AllLoaded marks that a short page was returned.
     */
    internal var localBeforeState: LoadAroundDataState = LoadAroundDataState.Idle
    internal var localAfterState: LoadAroundDataState = LoadAroundDataState.Idle
    internal var foreignBeforeState: LoadAroundDataState = LoadAroundDataState.Idle
    internal var foreignAfterState: LoadAroundDataState = LoadAroundDataState.Idle

    /**
     * Every emission in this class goes through launchOnMain, so the view receives diffs and
     * positions from the main dispatcher.
     */
    private val itemsFlow = DataFlow<FullScreenMediaItemsData>()

    /**
     * Assigned in init and needed again in onCleared to remove the same callback instance.
     */
    private lateinit var connectionCallback: ConnectionCallback

    init {
        // initData reads currentState.fullScreenMode, so the mode must already be in initialState.
        launchOnIO {
            initData()
        }
        // Load events are matched to the items by the attachment's sync id.
        attachmentLoadEventBus.observeEvents().asFlow()
            .flowOnIO()
            .onEach { event -> AttachmentLoadHandler(this@FullScreenMediaViewModel)(event) }
            .launchIn(viewModelScope)

        (currentState.fullScreenMode as? FullScreenMode.MultipleView)
            ?.chatId?.let { chatId ->
                screenshotDetector.init(chatId)
                // The chat's stealth flag is copied into the screen state.
                // onBackpressureLatest drops intermediate chat rows if the state is updated slower
                // than the database emits.
                chatsDao.observeDbVoById(chatId)
                    .distinctUntilChanged()
                    .onBackpressureLatest()
                    .asFlow()
                    .onEach { chat -> ChatStealthCoroutine(this@FullScreenMediaViewModel).run(chat) }
                    .flowOnIO()
                    .launchIn(viewModelScope)
            }

        // Connectivity is copied into state: a disconnect clears isConnected and any update sets
        // it back to true.
        connectionCallback = object : ConnectionCallback(viewModelScope) {
            override suspend fun onDisconnected() {
                reduceState { copy(isConnected = false) }
            }

            override suspend fun onUpdated() {
                reduceState { copy(isConnected = true) }
            }

        }

        connectionInteractor.addCallback(connectionCallback)
    }

    /**
     * Builds the toolbar and action flags for one item; a null item gives null titles and size,
     * and false for every action and for stealth mode.
     */
    internal fun getMediaInfoState(
        item: FullScreenMediaItem?
    ): MediaInfoState {
        // Share needs a local payloadUri, while save also accepts a remote payloadUrl; both
        // require the item to be LOADED.
        val isHasUri = item?.loadStatus == FullScreenMediaItem.LoadStatus.LOADED &&
                item.payloadUri != null
        val isHasData = item?.loadStatus == FullScreenMediaItem.LoadStatus.LOADED &&
                (item.payloadUri != null || item.payloadUrl != null)

        // Show in chat needs the attachment sync id, because OnShowInChatClick refuses items
        // without it.
        val isForwardAvailable = item?.loadStatus == FullScreenMediaItem.LoadStatus.LOADED &&
                item.attachmentSyncId != null
        return MediaInfoState(
            item?.toolbarTitle,
            item?.toolbarSubtitle,
            actionSaveTo = isHasData,
            actionShowChat = isForwardAvailable,
            actionShare = isHasUri,
            size = item?.payloadUri?.let { fileHelper.getSizeFromUri(it) },
            inStealthMode = item?.inStealthMode == true
        )
    }

    /**
     * Classifies a file by its MIME type: video types give "video", and everything else, including
     * an unknown type, gives "image".
     */
    internal fun getMessageType(file: File): String {
        val isVideo =
            MimeTypeUtil.isVideoMimeType(fileHelper.getMimeType(file))
        return if (isVideo) {
            "video"
        } else {
            "image"
        }
    }

    /**
     * Builds the first items for the current mode. Avatar and link items are created already
     * LOADED, single media is fetched by sync id, and a multiple view loads a foreign page on each
     * side of the anchor.
     */
    private suspend fun initData() {
        when (val mode = currentState.fullScreenMode) {
            is FullScreenMode.Avatar -> {
                // The fixed id "avatar" and inStealthMode = true apply only to this mode; the null
                // sync id keeps Show in chat disabled.
                val avatarItem = FullScreenMediaItem(
                    id = "avatar",
                    attachmentId = null,
                    attachmentSyncId = null,
                    toolbarTitle = mode.title,
                    toolbarSubtitle = null,
                    payloadUri = fileHelper.getUriByUrlOrFile(mode.url, null),
                    payloadUrl = mode.url,
                    messageType = "image",
                    chatId = null,
                    userKind = mode.userKind,
                    loadStatus = FullScreenMediaItem.LoadStatus.LOADED,
                    loadInfoStatus = FullScreenMediaItem.LoadInfoStatus.LOADED,
                    inStealthMode = true
                )
                // The current id is set before the merge so that setLoadedMediaItems can find the
                // item's position in the new list.
                reduceState {
                    copy(
                        currentMediaItemId = avatarItem.id,
                        currentMediaInfoState = getMediaInfoState(avatarItem)
                    )
                }
                setLoadedMediaItems(mediaItems + avatarItem)
            }
            is FullScreenMode.SingleMedia -> {
                getSingleMedia(mode.attachmentSyncId)
            }
            is FullScreenMode.MultipleView -> {
                val attachmentSyncId = mode.attachmentSyncId
                val chatId = mode.chatId
                // Both pages use the opening attachment as the anchor and run one after the other
                // in a single coroutine, so AFTER starts only when BEFORE has finished or failed.
                launchOnIO {
                    loadForeignMedia(attachmentSyncId, chatId, LoadDirection.BEFORE)
                    loadForeignMedia(attachmentSyncId, chatId, LoadDirection.AFTER)
                }
            }
            is FullScreenMode.ImageLinkMedia -> {
                val url = mode.url
                val attachmentSyncId = mode.attachmentSyncId
                launchOnIO {
                    val item = FullScreenMediaItem(
                        id = attachmentSyncId,
                        attachmentId = null,
                        attachmentSyncId = attachmentSyncId,
                        toolbarTitle = null,
                        toolbarSubtitle = null,
                        payloadUri = fileHelper.getUriByUrlOrFile(url, null),
                        payloadUrl = url,
                        messageType = "image",
                        chatId = null,
                        loadStatus = FullScreenMediaItem.LoadStatus.LOADED,
                        loadInfoStatus = FullScreenMediaItem.LoadInfoStatus.LOADED
                    )
                    reduceState {
                        copy(
                            currentMediaItemId = item.id,
                            currentMediaInfoState = getMediaInfoState(item)
                        )
                    }
                    setLoadedMediaItems(mediaItems + item)
                }
            }
        }
    }

    /**
     * Loads one page of up to SHARED_MEDIA_LIMIT items on one side of messageSyncId in the chat
     * with the string id, merges it into the slider, and updates the matching foreign paging
     * state.
     */
    internal suspend fun loadForeignMedia(
        messageSyncId: String,
        chatId: String,
        direction: LoadDirection
    ) {
        // Marking Loading first stops OnScrollItems from starting a second request in the same
        // direction.
        setLoadState(LoadAroundDataState.Loading, false, direction)
        val result = try {
            when (direction) {
                LoadDirection.BEFORE -> {
                    fullScreenMediaInteractor.getBeforeForeignMediaForSlider(
                        chatId, messageSyncId, SHARED_MEDIA_LIMIT
                    )
                }

                LoadDirection.AFTER -> {
                    fullScreenMediaInteractor.getAfterForeignMediaForSlider(
                        chatId, messageSyncId, SHARED_MEDIA_LIMIT
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Load foreign ${direction.name} media error")
            // A failure resets the state to Idle rather than AllLoaded, so a later scroll near the
            // edge tries this direction again.
            setLoadState(LoadAroundDataState.Idle, false, direction)
            return
        }
        setLoadedMediaItems(result)
        // A full page means more items may exist. A shorter page marks this direction as
        // exhausted. For example, 30 results give Idle and 12 give AllLoaded. New loads in
        // OnScrollItems start only while the direction is Idle.
        val state = if (result.size >= SHARED_MEDIA_LIMIT) {
            LoadAroundDataState.Idle
        } else {
            LoadAroundDataState.AllLoaded
        }
        setLoadState(state, false, direction)
    }

    /**
     * Works like loadForeignMedia but uses the numeric chat id and the local paging fields. A full
     * page leaves the state as Loaded instead of Idle.
     */
    internal suspend fun loadLocalMedia(
        messageSyncId: String,
        chatId: Long,
        direction: LoadDirection
    ) {
        setLoadState(LoadAroundDataState.Loading, true, direction)
        val result = try {
            when (direction) {
                LoadDirection.BEFORE -> {
                    fullScreenMediaInteractor.getBeforeLocalMediaForSlider(
                        messageSyncId, chatId, SHARED_MEDIA_LIMIT
                    )
                }

                LoadDirection.AFTER -> {
                    fullScreenMediaInteractor.getAfterLocalMediaForSlider(
                        messageSyncId, chatId, SHARED_MEDIA_LIMIT
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Load local ${direction.name} media error")
            setLoadState(LoadAroundDataState.Idle, true, direction)
            return
        }
        setLoadedMediaItems(result)
        val state = if (result.size >= SHARED_MEDIA_LIMIT) {
            LoadAroundDataState.Loaded
        } else {
            LoadAroundDataState.AllLoaded
        }
        setLoadState(state, true, direction)
    }

    /**
     * Returns null without doing anything when the id is not in the list, the item is not in a
     * not-loaded state, or it has no sync id. Otherwise it fetches the attachment and either
     * starts its download or marks it loaded from its local payload.
     */
    internal fun loadAttachmentForItem(id: String): Job? {
        val item = mediaItems.firstOrNull { it.id == id }
        if (item == null || !item.isNotLoaded() || item.attachmentSyncId == null) return null

        val itemSyncId = item.attachmentSyncId!!
        // Cancelling and replacing the job keyed by the item id leaves at most one fetch per item.
        loadingJobs.remove(item.id)?.cancel()
        val job = launchOnIO {
            val attachmentVo = try {
                fullScreenMediaInteractor.getAttachment(
                    syncId = itemSyncId
                )
            } catch (e: Exception) {
                // The error toast is shown only if the user is still on this item, so failures for
                // neighbouring items that loaded in the background stay silent.
                if (currentState.currentMediaItemId == id)
                    sendEffect {
                        FullScreenImageEffect.ShowToast(
                            R.string.full_screen_img_error_loading_image
                        )
                    }
                return@launchOnIO
            }
            // The item is looked up again because setLoadedMediaItems may have replaced the list
            // while getAttachment was suspended.
            mediaItems.firstOrNull { it.id == item.id }?.let {
                when {
                    attachmentVo.loadingState == 1 || attachmentVo.loadingState == 3 -> {
                        it.loadStatus = FullScreenMediaItem.LoadStatus.IN_PROCESS
                        // The position is resolved at emit time on the main dispatcher; it is -1
                        // if the item has been removed by then.
                        launchOnMain {
                            val itemPosition =
                                mediaItems.indexOfFirst { i -> i.id == item.id }
                            itemsFlow.emit(FullScreenMediaItemsData.ItemUpdatedOnPosition(itemPosition))
                        }
                        // Download failures are only logged; the item stays IN_PROCESS until a
                        // load event or another intent changes it.
                        runCatching {
                            attachmentLoaderInteractor.load(attachmentVo, true).await()
                        }.exceptionOrNull()?.let { error ->
                            Timber.e(error)
                        }
                    }
                    // loading states in which the attachment payload is available locally
                    item.isNotLoaded() && (attachmentVo.loadingState == 6 ||
                            attachmentVo.loadingState == 8) -> {
                        it.loadStatus = FullScreenMediaItem.LoadStatus.LOADED
                        it.payloadUri = attachmentVo.localPayload?.let { path -> Uri.fromFile(File(path)) }
                        launchOnMain {
                            val itemPosition = mediaItems.indexOfFirst { i -> i.id == item.id }
                            itemsFlow.emit(
                                FullScreenMediaItemsData.ItemUpdatedOnPosition(
                                    itemPosition
                                )
                            )
                        }
                    }
                }
            }
        }
        // The job is registered after launch, so a later call for the same id can cancel it.
        loadingJobs[item.id] = job
        return job
    }

    /**
     * The item starts LOADED when the attachment already has a local payload path and NOT_LOADED
     * otherwise, which leaves it for loadAttachmentForItem to fetch.
     */
    private suspend fun getSingleMedia(attachmentSyncId: String) {
        launchOnIO {
            val attachment = fullScreenMediaInteractor.getAttachment(attachmentSyncId)
            val payloadUri = attachment.localPayload?.let { Uri.fromFile(File(it)) }
            val item = FullScreenMediaItem(
                id = attachmentSyncId,
                attachmentId = null,
                attachmentSyncId = attachmentSyncId,
                toolbarTitle = null,
                toolbarSubtitle = null,
                payloadUri = payloadUri,
                payloadUrl = null,
                messageType = null,
                chatId = null,
                loadStatus = if (payloadUri != null) {
                    FullScreenMediaItem.LoadStatus.LOADED
                } else {
                    FullScreenMediaItem.LoadStatus.NOT_LOADED
                }
            )
            reduceState {
                copy(
                    currentMediaItemId = item.id,
                    currentMediaInfoState = getMediaInfoState(item)
                )
            }
            setLoadedMediaItems(mediaItems + item)
        }
    }

    /**
     * Only the item is marked; nothing is emitted, so the view updates on its next redraw or diff.
     */
    internal fun setItemLoadError(id: String, error: Throwable?) {
        mediaItems.firstOrNull { it.id == id }?.let {
            it.loadStatus = FullScreenMediaItem.LoadStatus.ERROR
            it.loadError = error
        }
    }

    /**
     * Ignores ids that are not in the list; loadAttachmentForItem then applies its own checks.
     */
    private fun startItemLoad(id: String) {
        mediaItems.firstOrNull { it.id == id }?.let {
            loadAttachmentForItem(it.id)
        }
    }

    val itemsState: DataFlow<FullScreenMediaItemsData>
        get() = itemsFlow

    /**
     * Merges new items into the list, orders it by insertedAt, computes a DiffUtil diff against
     * the old list, publishes it with the current position, and then refreshes the current item's
     * info state.
     */
    internal fun setLoadedMediaItems(
        items: List<FullScreenMediaItem>,
    ) {
        // New items go first and sortedBy is stable, so for equal insertedAt the incoming copy is
        // kept by distinctBy. For example, a reloaded item A with the same time as the old A
        // replaces the old one. Items with a null sync id collapse into one.
        val newList = (items + mediaItems)
            .sortedBy { it.insertedAt }
            .distinctBy {
                it.attachmentSyncId
            }
            .toMutableList()
        // Move detection is off (false), so reordered items show up as removals and insertions.
        val diffResult =
            DiffUtil.calculateDiff(
                FullScreenMediaItemsDiffCallback(
                    mediaItems,
                    newList
                ), false
            )
        // The list is swapped only after the diff has been calculated against the previous
        // contents.
        mediaItems = newList
        // The position is -1 when the current id is not in the merged list.
        val itemPosition = newList.indexOfFirst { it.id == currentState.currentMediaItemId }
        launchOnMain {
            itemsFlow.emit(
                FullScreenMediaItemsData.Updated(
                    diffResult,
                    itemPosition,
                    newList
                )
            )
        }
        // Only the latest refresh of the info state is kept; an older one still in flight is
        // cancelled.
        itemsSyncJob?.cancel()
        itemsSyncJob = launchOnIO {
            val currentItem = mediaItems.firstOrNull { it.id == currentState.currentMediaItemId }
            reduceState {
                copy(currentMediaInfoState = getMediaInfoState(currentItem))
            }
        }
    }

    /**
     * Routes a paging state to one of the four fields using the isLocal and direction flags.
     */
    private fun setLoadState(
        state: LoadAroundDataState,
        isLocal: Boolean,
        direction: LoadDirection
    ) {
        if (isLocal) {
            when (direction) {
                LoadDirection.AFTER -> {
                    localAfterState = state
                }

                LoadDirection.BEFORE -> {
                    localBeforeState = state
                }
            }
        } else {
            when (direction) {
                LoadDirection.AFTER -> {
                    foreignAfterState = state
                }

                LoadDirection.BEFORE -> {
                    foreignBeforeState = state
                }
            }
        }
    }

    /**
     * The callback is removed first so that no state updates arrive while the view model is being
     * torn down.
     */
    override fun onCleared() {
        connectionInteractor.deleteCallback(connectionCallback)
        super.onCleared()
        screenshotDetector.destroy()
    }

    /**
     * Maps each intent to a state update, an effect, a load, or a list emission; intents without a
     * branch are ignored.
     */
    override fun handleIntent(intent: FullScreenImageIntent) {
        when (intent) {
            is FullScreenImageIntent.OnSaveToClick -> {
                // intent.file is an optional local file offered by the view; it takes priority
                // over a non-file URI when the item is loaded.
                val filePath = intent.file
                val item = mediaItems.find { it.id == currentState.currentMediaItemId }
                    ?: return
                val fileUri =
                    item.payloadUri ?: fileHelper.getUriByUrl(item.payloadUrl)
                // The saved file name depends on the mode. Avatars always get "avatar.jpeg",
                // gallery and single items use their own name, and link images derive a name from
                // the URL.
                val attachmentName = when (val mode = currentState.fullScreenMode) {
                    is FullScreenMode.Avatar -> {
                        "avatar.jpeg"
                    }
                    is FullScreenMode.ImageLinkMedia -> {
                        val extension = fileHelper.getExtension(Uri.parse(mode.url))
                            .takeUnless { it.isNullOrBlank() } ?: "jpeg"
                        val name =
                            fileHelper.getNameFromUri(Uri.parse(mode.url))
                        // The extension is appended unless the name already ends with it. For
                        // example, "photo.PNG" with extension "png" is kept as it is, and a null
                        // name with a blank extension gives "link.jpeg".
                        if (name != null && name.endsWith(".$extension", ignoreCase = true)) {
                            name
                        } else "${name ?: "link"}.$extension"
                    }
                    is FullScreenMode.MultipleView,
                    is FullScreenMode.SingleMedia -> {
                        item.name
                    }
                }
                // A loaded item whose URI is missing or not a file URI is saved from the supplied
                // file. Otherwise any URI is used, and with neither the save fails at once.
                val saveAttachmentRx = when {
                    FullScreenMediaItem.LoadStatus.LOADED == item.loadStatus &&
                            (fileUri == null || (fileUri.scheme != ContentResolver.SCHEME_FILE)) &&
                            filePath != null -> {
                        attachmentFileSaver.saveAttachmentToDownloads(
                            uri = fileHelper.getUriByUrlOrFile(
                                imageUrl = null,
                                imageFile = filePath
                            ),
                            name = attachmentName
                        )
                    }
                    fileUri != null -> {
                        attachmentFileSaver.saveAttachmentToDownloads(
                            uri = fileUri,
                            name = attachmentName
                        )
                    }
                    else -> null
                }

                // The Rx save is awaited in a coroutine; success and failure each send their own
                // effect.
                if (saveAttachmentRx != null) {
                    launchOnIO {
                        try {
                            saveAttachmentRx.await()
                            sendEffect(SaveSuccessEffect)
                        } catch (e: Exception) {
                            Timber.e(e, "Can't save file")
                            sendEffect(SaveErrorEffect)
                        }
                    }
                } else {
                    sendEffect(SaveErrorEffect)
                    Timber.e("Can't save file")
                }
            }
            FullScreenImageIntent.OnShareClick -> {
                val item = mediaItems.find { it.id == currentState.currentMediaItemId }
                    ?: return
                // Only file URIs give a share path for loaded items. For an item that is not
                // loaded, the raw payloadUri path is passed on, and it may be null.
                val path = when {
                    FullScreenMediaItem.LoadStatus.LOADED != item.loadStatus -> {
                        item.payloadUri?.path
                    }
                    item.payloadUri?.scheme == ContentResolver.SCHEME_FILE -> {
                        item.payloadUri?.path
                    }
                    else -> {
                        null
                    }
                }
                sendEffect {
                    FullScreenImageEffect.ShareMedia(item.messageType, path)
                }
            }
            is FullScreenImageIntent.PrepareImageAndShare -> {
                // The file is copied under a fixed internal name and then shared as an image from
                // the copy's path.
                fileHelper.copyFileToInternalPath(
                    intent.file,
                    "tmp_image.jpeg"
                ).also {
                    sendEffect { FullScreenImageEffect.ShareMedia("image", it.path) }
                }
            }
            FullScreenImageIntent.OnShowInChatClick -> {
                val item = mediaItems.find { it.id == currentState.currentMediaItemId } ?: return

                // Opening the chat needs the attachment sync id; without it a "file not found"
                // toast is shown.
                if (item.attachmentSyncId != null) {
                    launchOnIO {
                        AttachmentChatOpener(this@FullScreenMediaViewModel, item).open()
                    }
                } else {
                    sendEffect { FullScreenImageEffect.ShowToast(R.string.chat_error_file_not_found) }
                }
            }
            is FullScreenImageIntent.ApplySavedInstanceState -> {
                val currentItemId = intent.currentItemId
                val fullScreen = intent.isFullScreen
                reduceState {
                    copy(
                        isFullScreen = fullScreen,
                        currentMediaItemId = currentItemId
                    )
                }
                // When the restored id is not in the list, for example because it has not loaded
                // yet, the slider is moved to position 0.
                val itemPosition =
                    mediaItems.indexOfFirst { it.id == currentState.currentMediaItemId }
                val position = when {
                    itemPosition >= 0 -> itemPosition
                    else -> 0
                }
                launchOnMain {
                    itemsFlow.emit(FullScreenMediaItemsData.CurrentPosition(position))
                }
            }
            is FullScreenImageIntent.OnMediaLoadCancel -> {
                val mediaItem = mediaItems.find { it.id == intent.id }
                mediaItem?.let {
                    // Items built in initData have a null attachmentId, so cancelling does nothing
                    // for them.
                    if (it.attachmentId != null) {
                        attachmentLoaderInteractor.cancelLoading(it.attachmentId!!)
                        mediaItem.loadStatus = FullScreenMediaItem.LoadStatus.NOT_LOADED
                        launchOnMain {
                            val itemPosition = mediaItems.indexOfFirst { i -> i.id == intent.id }
                            itemsFlow.emit(FullScreenMediaItemsData.ItemUpdatedOnPosition(itemPosition))
                        }
                    }
                }
            }
            is FullScreenImageIntent.OnMediaLoadFail -> setItemLoadError(intent.id, intent.error)
            is FullScreenImageIntent.OnMediaLoadStart -> startItemLoad(intent.id)
            is FullScreenImageIntent.OnMediaLoadSuccess -> {
                // Only the status is changed here; no item update is emitted.
                mediaItems.firstOrNull { it.id == intent.id }?.let {
                    it.loadStatus = FullScreenMediaItem.LoadStatus.LOADED
                }
            }
            is FullScreenImageIntent.OnMediaReloadStart -> {
                startItemLoad(intent.id)
            }

            FullScreenImageIntent.OnSlidingFinished -> {
                reduceState {
                    copy(isSliding = false)
                }
            }

            FullScreenImageIntent.OnSlidingStarted -> {
                reduceState {
                    copy(isSliding = true)
                }
            }

            is FullScreenImageIntent.OnMediaScaleFromOriginal -> {
                // Scale changes affect the chrome only for the item currently shown, so gestures
                // on neighbouring pages are ignored.
                if (currentState.currentMediaItemId == intent.id)
                    reduceState {
                        copy(isFullScreen = true)
                    }
            }
            is FullScreenImageIntent.OnMediaScaleToOriginal -> {
                if (currentState.currentMediaItemId == intent.id)
                    reduceState {
                        copy(isFullScreen = false)
                    }
            }
            is FullScreenImageIntent.OnMediaShowControlChange -> {
                // Showing the controls leaves full-screen mode, and hiding them enters it.
                val needToShow = intent.needToShow
                reduceState {
                    copy(isFullScreen = !needToShow)
                }
            }

            is FullScreenImageIntent.OnMediaStartVideo -> {
                // A video opens only when its item is LOADED and has a local path; otherwise the
                // tap does nothing.
                mediaItems.firstOrNull { it.id == intent.id }
                    ?.takeIf { it.loadStatus == FullScreenMediaItem.LoadStatus.LOADED }
                    ?.payloadUri?.path
                    ?.let { path ->
                        sendEffect { FullScreenImageEffect.OpenVideo(path) }
                    }
            }

            is FullScreenImageIntent.OnMediaSingleTap -> {
                reduceState {
                    copy(isFullScreen = !isFullScreen)
                }
            }

            is FullScreenImageIntent.OnScrollItems -> {
                // The mode is read from the snapshot taken before the reduce, which then makes the
                // new item current and starts its fetch.
                val previousState = currentState
                val item = mediaItems.getOrNull(intent.position) ?: return
                // Normally equals intent.position; coerceAtLeast keeps it from being -1.
                val position = mediaItems.indexOfFirst { it.id == item.id }.coerceAtLeast(0)
                reduceState {
                    copy(
                        currentMediaItemId = item.id,
                        currentMediaInfoState = getMediaInfoState(item)
                    )
                }
                launchOnMain {
                    itemsFlow.emit(FullScreenMediaItemsData.CurrentPosition(position))
                }

                loadAttachmentForItem(item.id)
                // Paging near the edges happens only in a multiple view and only for items with a
                // sync id.
                launchOnIO {
                    val chatId = (previousState.fullScreenMode as? FullScreenMode.MultipleView)
                        ?.chatId ?: return@launchOnIO
                    val itemSyncId = item.attachmentSyncId ?: return@launchOnIO
                    // Two items from either end trigger a page load. With 30 items, positions 28
                    // and 29 load AFTER and positions 0 and 1 load BEFORE. AFTER is checked first,
                    // so in a three-item list position 1 loads only AFTER.
                    if (position >= mediaItems.size - 2
                        && foreignAfterState == LoadAroundDataState.Idle
                    ) {
                        foreignLoadJob?.cancel()
                        foreignLoadJob = launchOnIO {
                            loadForeignMedia(itemSyncId, chatId, LoadDirection.AFTER)
                        }
                    } else if (position <= 1
                        && foreignBeforeState == LoadAroundDataState.Idle
                    ) {
                        foreignLoadJob?.cancel()
                        foreignLoadJob = launchOnIO {
                            loadForeignMedia(itemSyncId, chatId, LoadDirection.BEFORE)
                        }
                    }
                }
            }

            // The screenshot detector is told whether the app is in the foreground, based on
            // OnStart and OnStop.
            FullScreenImageIntent.OnStart -> {
                screenshotDetector.isAppForeground = true
            }

            FullScreenImageIntent.OnStop -> {
                screenshotDetector.isAppForeground = false
            }

            else -> Unit
        }
    }

    /**
     * BEFORE and AFTER pick the interactor query on each side of the anchor item, and the paging
     * field that is updated.
     */
    enum class LoadDirection {
        AFTER,
        BEFORE
    }

    companion object {
        /**
         * Page size for every slider query. A page shorter than this marks that direction as
         * AllLoaded.
         */
        private const val SHARED_MEDIA_LIMIT = 30
    }
}
