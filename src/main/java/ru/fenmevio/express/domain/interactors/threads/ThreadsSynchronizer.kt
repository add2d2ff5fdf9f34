package ru.fenmevio.express.domain.interactors.threads

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.model.websocket.replies.ThreadItem
import ru.fenmevio.express.data.model.websocket.requests.ThreadListRequest
import ru.fenmevio.express.domain.interactors.chat_list.ChatListBundleSaver
import ru.fenmevio.express.domain.interactors.chat_list.ChatListMetaLoader
import ru.fenmevio.express.domain.interactors.chat_list.MetaLoaderOptions
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.mappers.ThreadInfoToDbMapper
import ru.fenmevio.express.domain.mappers.ThreadListSyncBundle
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

import timber.log.Timber

/**
 * Orchestrates fetching a thread list from the server and persisting it locally.
 */
class ThreadsSynchronizer(
  private val chatListMetaLoader: ChatListMetaLoader,
  private val chatListBundleSaver: ChatListBundleSaver,
  private val featureToggleManager: FeatureToggleManager,
  private val pinMessageChangedInteractor: PinMessageChangedInteractor,
  private val preferencesHelper: PreferencesHelper,
  private val phoenixEventSender: PhoenixEventSender,
  private val threadInfoToDbMapper: ThreadInfoToDbMapper,
) {

  /**
   * Fetches the thread list from the server and filters out hidden threads.
   * Returns an empty [ThreadListSyncBundle] when there is no reply or the mapper
   * yields nothing.
   */
  private suspend fun fetchThreadList(): ThreadListSyncBundle {
    val reply = phoenixEventSender.threadList(
      ThreadListRequest(since = preferencesHelper.threadListGeneratedAt),
    ).awaitFirstOrNull() ?: return ThreadListSyncBundle(emptyList(), emptyList())

    // A thread counts as visible when chatSettings or its hidden flag is null; only an explicit
    // true drops it.
    val visibleThreads = reply.threadList.filter {
      it.chatSettings?.hidden != true
    }

    return threadInfoToDbMapper.mapList(visibleThreads, generatedAt = reply.generatedAt)
      ?: ThreadListSyncBundle(emptyList(), emptyList())
  }

  /**
   * Fetches threads for a specific parent chat and maps them to a [ThreadListSyncBundle].
   */
  private suspend fun fetchThreadListForChat(chatId: String): ThreadListSyncBundle {
    // The stored generatedAt is not sent, and hidden threads are not filtered out for the per-chat
    // list.
    val reply = phoenixEventSender.threadList(
      ThreadListRequest(groupChatId = chatId, since = null),
    ).awaitFirstOrNull() ?: return ThreadListSyncBundle(emptyList(), emptyList())

    return threadInfoToDbMapper.mapList(reply.threadList)
      ?: ThreadListSyncBundle(emptyList(), emptyList())
  }

  private suspend fun applyPins(bundle: ThreadListSyncBundle) {
    pinMessageChangedInteractor.setPinForChats(bundle.mergedChatsDB)
  }

  private suspend fun saveSyncBundle(bundle: ThreadListSyncBundle) {
    // Nothing is skipped.
    val loaderOptions = MetaLoaderOptions()
    // Sync events and metadata are both derived from mergedChatsDB and must be ready before the
    // combined bundle is saved.
    val syncEvents = chatListMetaLoader.collectSyncEvents(bundle.mergedChatsDB).await()
    val relatedDataBundle = chatListMetaLoader.loadMeta(bundle.mergedChatsDB, loaderOptions).await()
    val threadsBundle = ThreadsSyncBundle(
      chatsDBBundle = bundle,
      metaDataSaveBundle = relatedDataBundle,
      syncEventsSaveBundle = syncEvents,
    )

    // Pins are applied only after the bundle is saved; if saving throws, pins are not applied at
    // all.
    chatListBundleSaver.saveThreadListBundle(threadsBundle).await()

    applyPins(bundle)
  }

  /**
   * Fetches the thread list from the server and persists it locally.
   *
   * Returns an empty bundle when threads are not supported or syncing fails.
   */
  suspend fun syncThreadList(): ThreadListSyncBundle {
    if (!featureToggleManager.isThreadSupported())
      return ThreadListSyncBundle(emptyList(), emptyList())
    return try {
      val bundle = fetchThreadList()
      saveSyncBundle(bundle)
      bundle
    } catch (t: Throwable) {
      Timber.e("Error syncing thread list: $t")
      ThreadListSyncBundle(emptyList(), emptyList())
    }
  }

  /**
   * Fetches all threads of the specified [chatId] from the server and persists them locally.
   */
  suspend fun syncThreadListForChat(chatId: String) {
    if (!featureToggleManager.isThreadSupported()) return
    // Unlike syncThreadList, errors here are not caught and propagate to the caller.
    val bundle = fetchThreadListForChat(chatId)
    saveSyncBundle(bundle)
  }

  /**
   * Persists a single thread item.
   */
  suspend fun syncThreads(threadItem: ThreadItem) {
    // No isThreadSupported check here, so the item is saved even when threads are disabled.
    val bundle = threadInfoToDbMapper.mapSingle(threadItem)
    saveSyncBundle(bundle)
  }
}
