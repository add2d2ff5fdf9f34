package ru.fenmevio.express.domain.interactors.chat_list

import ru.fenmevio.express.data.database.models.SyncEventDB

/**
 * One chat list sync, saved as a whole by ChatListBundleSaver: the merged chats, the meta loaded
 * for the first of them and the sync events stored for the rest. deferredAction runs once all of
 * it is saved.
 */
data class ChatListSyncBundle(
    val chatsDBBundle: ChatsDBBundle,
    val metaDataSaveBundle: MetaDataSaveBundle,
    val syncEventsSaveBundle: List<SyncEventDB>,
    val deferredAction: (MetaDataSaveBundle) -> Unit = {}
)
