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
    /**
     * Remote storage is removed first, then the local rows. A failed removal stops the chain, so
     * the rows stay. A null url becomes an empty string.
     */
    fun deleteBySyncId(syncId: String): Completable {
        return attachmentsDao.getBySyncId(syncId)
            .toObservableOptional()
            .flatMapCompletable {
                (it.value?.payloadExpressUrl ?: "").removeS3Storage(userStateProvider, userTokenProvider)
            }
            .andThen(attachmentsDao.deleteAllBySyncId(syncId))
    }
}
