/*
 * Deletes an attachment by its sync id. The file is first removed from remote storage when the
 * local row has a file id, and then every local row with that sync id is deleted.
 */
package ru.fenmevio.express.domain.interactors.attachments

import io.reactivex.Completable

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

class AttachmentDeleteInteractor(
    private val userStateProvider: UserStateProvider,
    internal val userTokenProvider: UserTokenProvider,
    private val attachmentsDao: AttachmentsDao,
    internal val apiProvider: ApiProvider
) {
    fun deleteBySyncId(syncId: String): Completable {
        return attachmentsDao.getBySyncId(syncId)
            .toObservableOptional()
            .flatMapCompletable {
                val attachment = it.value
                val fileId = attachment?.fileId
                // With no local row or no file id, the remote step is skipped and only the local
                // rows are deleted.
                if (attachment == null || fileId == null) Completable.complete()
                else removeFromStorage(attachment.groupChatId, fileId)
            }
            .andThen(attachmentsDao.deleteAllBySyncId(syncId))
    }

    // The file is removed from the chat's file storage on the current user's server.
    private fun removeFromStorage(chatId: String, fileId: String): Completable {
        // The same connection type selects both the server URL and the token, so both refer to one
        // server.
        val connType = userStateProvider.getMyConnType()
        return apiProvider.provideFileServiceV2Api(userStateProvider.getUrlByServerType(connType))
            .deleteFile(userTokenProvider.getByConnType(connType), connType.string, chatId, fileId)
            .ignoreElements()
    }
}
