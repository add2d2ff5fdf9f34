package ru.fenmevio.express.domain.interactors.threads

import ru.fenmevio.express.data.database.models.SyncEventDB
import ru.fenmevio.express.domain.interactors.chat_list.MetaDataSaveBundle
import ru.fenmevio.express.domain.mappers.ThreadListSyncBundle

/**
 * One thread list sync, saved as a whole by ChatListBundleSaver: the thread chats and rows, the
 * meta loaded for them and their sync events. deferredAction runs once all of it is saved.
 */
data class ThreadsSyncBundle(
    val chatsDBBundle: ThreadListSyncBundle,
    val metaDataSaveBundle: MetaDataSaveBundle,
    val syncEventsSaveBundle: List<SyncEventDB>,
    val deferredAction: (MetaDataSaveBundle) -> Unit = {}
)
