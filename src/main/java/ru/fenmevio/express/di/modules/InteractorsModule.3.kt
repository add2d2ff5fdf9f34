package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentCheckStateInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentChunkEncryptor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentChunkSeparator
import ru.fenmevio.express.domain.interactors.attachments.AttachmentEncryptor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStreamingPushInteractor
import ru.fenmevio.express.domain.interactors.attachments.StreamingPushStateInteractor
import ru.fenmevio.express.domain.interactors.attachments.StreamingPushStateStorage
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloadInteractor
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentV2Downloader
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.interactors.location.MapInteractor
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus
import ru.fenmevio.express.domain.interactors.video.converter.MediaCodecVideoConverter
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.AttachmentMapper
import ru.fenmevio.express.domain.mappers.AttachmentResponseMapper
import ru.fenmevio.express.domain_crypto.encryption.AttachmentFileHash
import ru.fenmevio.express.domain_crypto.encryption.FileDecryptor
import ru.fenmevio.express.domain_crypto.encryption.FileEncryptor
import ru.fenmevio.express.domain_phonebook.utils.PhonebookFileHelper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.utils.PhoneEntryOSFetcher
import ru.fenmevio.express.utils.attachment.AttachmentFileHelper
import ru.fenmevio.express.utils.attachment.AttachmentRangeHelper

@Module
class InteractorsModule {

    /**
     * Depends on both downloader singletons provided below. AttachmentPullInteractor and
     * AttachmentStateInteractor receive this same instance. Dagger rejects dependency cycles at
     * compile time, so neither downloader can take this interactor as a plain dependency. The
     * AttachmentFileHelper built here is separate from the one given to the streaming downloader.
     */
    @Provides
    @Singleton
    fun provideAttachmentDownloadInteractor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        prefHelper: PreferencesHelper,
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
        attachmentV2Downloader: AttachmentV2Downloader,
        attachmentStreamingDownloader: AttachmentStreamingDownloader,
        apiProvider: ApiProvider,
        keysManager: KeysManager,
        payloadDecryptor: PayloadDecryptor
    ) : AttachmentDownloadInteractor =
        AttachmentDownloadInteractor(
            userStateProvider,
            userTokenProvider,
            prefHelper,
            AttachmentFileHelper(fileHelper, attachmentFileSaver),
            attachmentV2Downloader,
            attachmentStreamingDownloader,
            apiProvider,
            keysManager,
            payloadDecryptor
        )

    @Provides
    @Singleton
    fun provideAttachmentFileManager(
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver
    ) : AttachmentFileManager =
        AttachmentFileManager(
            fileHelper,
            attachmentFileSaver
        )

    /**
     * Bound by return type as AttachmentHandleInteractor; the method name plays no part in
     * injection.
     */
    @Provides
    @Singleton
    fun provideAttachmentInteractor(
        prefHelper: PreferencesHelper,
        uuidUtil: UuidUtil
    ) : AttachmentHandleInteractor =
        AttachmentHandleInteractor(
            prefHelper,
            uuidUtil
        )

    /**
     * Provider parameters are matched by type, so their order does not matter. The constructor
     * call must still follow the constructor's own order, which is why attachmentsDao is passed
     * first although it is declared last.
     */
    @Provides
    @Singleton
    fun provideAttachmentLoaderInteractor(
        attachmentLoader: AttachmentLoader,
        attachmentMapper: AttachmentMapper,
        attachmentLoadEventBus: AttachmentLoadEventBus,
        attachmentSaveInteractor: AttachmentSaveInteractor,
        attachmentsDao: AttachmentsDao
    ) : AttachmentLoaderInteractor =
        AttachmentLoaderInteractor(
            attachmentsDao,
            attachmentMapper,
            attachmentLoader,
            attachmentLoadEventBus,
            attachmentSaveInteractor
        )

    /**
     * The arguments are swapped relative to the parameter list to fit the AttachmentMapper
     * constructor; reordering the parameters alone changes nothing.
     */
    @Provides
    @Singleton
    fun provideAttachmentMapper(
        envelopeParser: EnvelopeParser,
        fileHelper: FileHelper,
    ) : AttachmentMapper =
        AttachmentMapper(
            fileHelper,
            envelopeParser,
        )

    /**
     * Dagger binds by return type, so this supplies AttachmentSaveInteractor whatever the method
     * is called. AttachmentLoaderInteractor and AttachmentPushInteractor both receive this same
     * instance. The video converter is created here and is not shared with anything else.
     */
    @Provides
    @Singleton
    fun provideAttachmentPrepareInteractor(
        context: Context,
        attachmentsDao: AttachmentsDao,
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
        phonebookFileHelper: PhonebookFileHelper,
        contactsFetcher: PhoneEntryOSFetcher,
        mapInteractor: MapInteractor,
        uuidUtil: UuidUtil,
        envelopeParser: EnvelopeParser,
        attachmentLoadEventBus: AttachmentLoadEventBus
    ) : AttachmentSaveInteractor =
        AttachmentSaveInteractor(
            context,
            attachmentsDao,
            fileHelper,
            attachmentFileSaver,
            phonebookFileHelper,
            contactsFetcher,
            mapInteractor,
            uuidUtil,
            envelopeParser,
            MediaCodecVideoConverter(context, fileHelper),
            attachmentLoadEventBus
        )

    /**
     * Shares the download interactor singleton with AttachmentStateInteractor. Its
     * AttachmentFileHash is a separate instance from the one the push interactor holds.
     */
    @Provides
    @Singleton
    fun provideAttachmentPullInteractor(
        attachmentsDao: AttachmentsDao,
        attachmentDownloadInteractor: AttachmentDownloadInteractor,
        mapInteractor: MapInteractor,
        envelopeParser: EnvelopeParser,
        attachmentCheckStateInteractor: AttachmentCheckStateInteractor,
        attachmentRestrictedReasonsDao: AttachmentRestrictedReasonsDao,
        fileServiceLogger: FileServiceLogger
    ) : AttachmentPullInteractor =
        AttachmentPullInteractor(
            attachmentsDao,
            attachmentDownloadInteractor,
            AttachmentFileHash(),
            mapInteractor,
            envelopeParser,
            attachmentCheckStateInteractor,
            attachmentRestrictedReasonsDao,
            fileServiceLogger
        )

    /**
     * Pulls in the save and streaming push singletons, so changing their dependencies changes this
     * graph too. The AttachmentEncryptor, its FileEncryptor and the AttachmentFileHash are created
     * for this interactor alone.
     */
    @Provides
    @Singleton
    fun provideAttachmentPushInteractor(
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        messagesForSilentResponseDao: MessagesForSilentResponseDao,
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
        apiProvider: ApiProvider,
        envelopeParser: EnvelopeParser,
        userStateProvider: UserStateProvider,
        prefHelper: PreferencesHelper,
        attachmentSaveInteractor: AttachmentSaveInteractor,
        attachmentStreamingPushInteractor: AttachmentStreamingPushInteractor,
        userTokenProvider: UserTokenProvider,
        keysManager: KeysManager,
        fileServiceLogger: FileServiceLogger,
        retrofitErrorHelper: RetrofitErrorHelper,
        eventBufferDBEventBus: EventBufferDBEventBus,
        attachmentRestrictedReasonsDao: AttachmentRestrictedReasonsDao,
        messageEventBus: MessageEventBus,
        payloadEncryptor: PayloadEncryptor
    ) : AttachmentPushInteractor =
        AttachmentPushInteractor(
            messagesDao,
            attachmentsDao,
            messagesForSilentResponseDao,
            fileHelper,
            attachmentFileSaver,
            userStateProvider,
            prefHelper,
            apiProvider,
            envelopeParser,
            attachmentSaveInteractor,
            attachmentStreamingPushInteractor,
            AttachmentEncryptor(
                fileHelper,
                FileEncryptor()
            ),
            AttachmentFileHash(),
            userTokenProvider,
            keysManager,
            fileServiceLogger,
            retrofitErrorHelper,
            eventBufferDBEventBus,
            attachmentRestrictedReasonsDao,
            messageEventBus,
            payloadEncryptor
        )

    /**
     * Receives the same loader, streaming push and download instances that the other providers
     * use, so it works on the shared objects, not copies.
     */
    @Provides
    @Singleton
    fun provideAttachmentStateInteractor(
        attachmentLoader: AttachmentLoader,
        attachmentStreamingPushInteractor: AttachmentStreamingPushInteractor,
        attachmentDownloadInteractor: AttachmentDownloadInteractor
    ) : AttachmentStateInteractor =
        AttachmentStateInteractor(
            attachmentLoader,
            attachmentStreamingPushInteractor,
            attachmentDownloadInteractor
        )

    /**
     * Creates its own FileDecryptor, AttachmentResponseMapper, AttachmentRangeHelper and
     * AttachmentFileHelper. None of these is shared with the V2 downloader or the download
     * interactor.
     */
    @Provides
    @Singleton
    fun provideAttachmentStreamingDownloader(
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
        apiProvider: ApiProvider,
        attachmentsDao: AttachmentsDao,
        userStateProvider: UserStateProvider,
        logger: FileServiceLogger,
        retrofitErrorHelper: RetrofitErrorHelper,
        envelopeParser: EnvelopeParser,
        attachmentsAntivirusCheckDao: AttachmentsAntivirusCheckDao
    ) : AttachmentStreamingDownloader =
        AttachmentStreamingDownloader(
            attachmentFileSaver,
            apiProvider,
            FileDecryptor(),
            attachmentsDao,
            AttachmentResponseMapper(),
            AttachmentRangeHelper(),
            AttachmentFileHelper(fileHelper, attachmentFileSaver),
            userStateProvider,
            logger,
            retrofitErrorHelper,
            envelopeParser,
            attachmentsAntivirusCheckDao
        )

    /**
     * Block body because the chunk separator must be created once and passed in two places. The
     * state interactor, its storage and the chunk encryptor are reachable only through the
     * returned object.
     */
    @Provides
    @Singleton
    fun provideAttachmentStreamingPushInteractor(
        attachmentsDao: AttachmentsDao,
        fileHelper: FileHelper,
        apiProvider: ApiProvider,
        envelopeParser: EnvelopeParser,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        keysManager: KeysManager,
        payloadEncryptor: PayloadEncryptor,
        chatsDao: ChatsDao
    ) : AttachmentStreamingPushInteractor {
        // This one instance goes to both StreamingPushStateStorage and the interactor, so both
        // split files through the same separator object. Creating it in each place would give them
        // two separate instances.
        val attachmentChunkSeparator = AttachmentChunkSeparator(fileHelper)

        return AttachmentStreamingPushInteractor(
            apiProvider,
            userStateProvider,
            userTokenProvider,
            envelopeParser,
            StreamingPushStateInteractor(
                keysManager,
                apiProvider,
                envelopeParser,
                attachmentsDao,
                StreamingPushStateStorage(fileHelper, attachmentChunkSeparator),
                payloadEncryptor,
                chatsDao
            ),
            attachmentChunkSeparator,
            AttachmentChunkEncryptor()
        )
    }

    /**
     * Gets its own FileDecryptor, separate from the streaming downloader's.
     */
    @Provides
    @Singleton
    fun provideAttachmentV2Downloader(
        apiProvider: ApiProvider,
        attachmentFileSaver: AttachmentFileSaver,
        userStateProvider: UserStateProvider,
        logger: FileServiceLogger,
        retrofitErrorHelper: RetrofitErrorHelper,
        envelopeParser: EnvelopeParser,
        attachmentsAntivirusCheckDao: AttachmentsAntivirusCheckDao
    ) : AttachmentV2Downloader =
        AttachmentV2Downloader(
            apiProvider,
            attachmentFileSaver,
            FileDecryptor(),
            userStateProvider,
            logger,
            retrofitErrorHelper,
            envelopeParser,
            attachmentsAntivirusCheckDao
        )
}
