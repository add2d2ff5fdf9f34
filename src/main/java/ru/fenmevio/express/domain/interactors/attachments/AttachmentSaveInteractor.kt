/*
 * Builds an Attachment database record for a message attachment, can copy its content into local
 * storage, and inserts the record. saveAttachment fills a template with the shared fields. It then
 * either takes remote data as given or derives type-specific fields from a local source, making a
 * preview through savePreviewAsFile where none was supplied; document and image go through
 * prepareFileAttachment. When saveAsFile is true, savePayloadAsFile turns the source named by
 * sourcePayload into a local file and records the file's path, size and MIME type. The steps are
 * chained as RxJava Observables, so most file and database work runs only when the result is
 * subscribed to.
 */
package ru.fenmevio.express.domain.interactors.attachments

import android.content.Context
import android.net.Uri
import io.reactivex.Observable
import java.io.File
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.utils.image.AttachmentImageHelper
import ru.fenmevio.express.core_presentation.utils.image.CompressedImage
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.AttachmentData
import ru.fenmevio.express.data.model.message.attachment.FileData
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.location.MapInteractor
import ru.fenmevio.express.domain.interactors.video.converter.ConversionResult
import ru.fenmevio.express.domain.interactors.video.converter.ConversionStep
import ru.fenmevio.express.domain.interactors.video.converter.VideoConverter
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType.Companion.asQualityType
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType.Companion.toInt
import ru.fenmevio.express.domain_crypto.encryption.StreamAlgo
import ru.fenmevio.express.domain_phonebook.utils.PhonebookFileHelper
import ru.fenmevio.express.exceptions.BadAttachmentTypeException
import ru.fenmevio.express.utils.PhoneEntryOSFetcher
import ru.fenmevio.express.utils.VideoUtils
import timber.log.Timber
import unnamed.VoiceAttachmentCopyCallable

/**
 * Holds no mutable state of its own: each call builds new immutable Attachment copies and hands
 * storage to the injected saver, helpers and DAO.
 */
class AttachmentSaveInteractor(
        val context: Context,
        private val attachmentsDao: AttachmentsDao,
        internal val fileHelper: FileHelper,
        internal val attachmentFileSaver: AttachmentFileSaver,
        private val phonebookFileHelper: PhonebookFileHelper,
        private val entryOSFetcher: PhoneEntryOSFetcher,
        internal val mapInteractor: MapInteractor,
        private val uuidUtil: UuidUtil,
        private val envelopeParser: EnvelopeParser,
        private val videoConverter: VideoConverter,
        private val attachmentLoadEventBus: AttachmentLoadEventBus
) {

    /**
     * Emits the attachment as it was inserted into the database. Any missing required source data
     * for the chosen type ends in an IllegalArgumentException; an unknown type ends in
     * BadAttachmentTypeException.
     */
    fun saveAttachment(chatId: String,
                       syncId: String,
                       attachmentId: String?,
                       insertedAt: Long,
                       fileId: String?,
                       attachmentData: AttachmentData,
                       saveAsFile: Boolean = true, // true - save attachment to fs; false - save source info and use payload from remote
                       symKey: String? = null,
                       isVisible: Boolean = true,
                       isForward: Boolean = false,
    ): Observable<Attachment> {
        // A caller-supplied id is kept so the same attachment can be saved again under its known
        // id; otherwise a random one is made.
        val id = attachmentId ?: uuidUtil.random()

        // Template shared by every branch below; each branch only adds fields through copy, so
        // chunk size, chat, sync id, key and visibility are the same for all types.
        val initialAttachment = Attachment(attachmentId = id,
                fileId = fileId,
                groupChatId = chatId,
                syncId = syncId,
                type = attachmentData.type,
                fileEncryptionAlgo = StreamAlgo.fromString("stream").toString(),
                loadingState = 4,
                insertedAt = insertedAt,
                symKey = symKey,
                chunkSize = ENCRYPTION_CHUNK_SIZE,
                isVisible = isVisible)

        // Remote data takes priority over the type-specific local data, whatever the type is.
        val remoteData = attachmentData.remoteData
        val attachmentObservable = when {
            // Remote data is copied field by field and no preview is created for it.
            remoteData != null ->
                Observable.fromCallable {
                    initialAttachment.copy(payload = remoteData.payload, name = remoteData.name, preview = remoteData.preview,
                            size = remoteData.size, mimeType = remoteData.mimeType, localPreview = remoteData.localPreview,
                            duration = remoteData.duration, parentAttachmentId = remoteData.parentAttachmentId)
                }
            else ->
                when (attachmentData.type) {
                    "link" -> {
                        // A missing linkData fails at once with an error Observable, before
                        // anything is subscribed.
                        val linkData = attachmentData.linkData
                                ?:
                                return Observable.error(IllegalArgumentException())
                        Observable.fromCallable {
                            // The link is kept as JSON, which savePayloadAsFile writes to a file.
                            initialAttachment.copy(sourcePayload = envelopeParser.toJson(linkData), name = linkData.urlTitle,
                                    url = linkData.url, urlTitle = linkData.urlTitle, urlText = linkData.urlText, preview = linkData.urlPreview)
                        }
                    }
                    "document" -> prepareFileAttachment(initialAttachment, attachmentData.fileData)
                    "image" -> prepareFileAttachment(initialAttachment, attachmentData.fileData)
                    "video" -> {
                        val videoData = attachmentData.videoData
                        // The name falls back from the given name, to the name read from the URI,
                        // to the attachment id. This happens when the uri is null or yields no
                        // name.
                        val fileName = videoData?.name ?: videoData?.uri?.let(fileHelper::getNameFromUri)
                        ?: initialAttachment.attachmentId

                        // The name is worked out before this check, but a video without a uri
                        // still fails here.
                        val videoUri = videoData?.uri
                                ?: return Observable.error(IllegalArgumentException())


                        // A preview is generated from the video only when the caller did not pass
                        // one in. A supplied preview is wrapped so that both paths emit
                        // Optional<CompressedImage>.
                        val preview = if (videoData.preview == null)
                            savePreviewAsFile(initialAttachment.type, initialAttachment.attachmentId, fileName, videoUri)
                        else {
                            Observable.just(Optional.of(videoData.preview))
                        }

                        // Each preview field falls back to null or 0 when the Optional is empty.
                        preview.map {
                            with(initialAttachment) {
                                // When the name had to fall back to the attachment id, the type
                                // string ("video") is stored as the name instead. A forwarded
                                // video is always marked as original quality, whatever quality was
                                // requested, so savePayloadAsFile will not convert it. Unknown
                                // size is stored as 0.
                                copy(
                                        sourcePayload = videoUri.toString(),
                                        sendQuality = if (isForward) MediaQualityType.QUALITY_ORIGINAL else videoData.sendQuality.toInt(),
                                        name = if (fileName == initialAttachment.attachmentId) type else fileName,
                                        localPreview = it.value?.image?.path,
                                        blurPreviewFile = it.value?.blurPreview,
                                        size = fileHelper.getSizeFromUri(videoUri) ?: 0L,
                                        filePreviewWidth = it.value?.width ?: 0, filePreviewHeight = it.value?.height ?: 0,
                                        duration = VideoUtils.getVideoDuration(context, videoUri),
                                            mimeType = fileHelper.getMimeType(videoUri)
                                            ?: fileHelper.getMimeTypeFromUrl(name))
                            }
                        }

                    }
                    "voice" -> {
                        // Both the voice data and its file are required; each missing one ends in
                        // the same IllegalArgumentException.
                        val voiceData = attachmentData.voiceData
                                ?: return Observable.error(IllegalArgumentException())
                        val voiceFile = voiceData.file ?: return Observable.error(IllegalArgumentException())

                        // The callable runs only on subscription and must return the Attachment
                        // passed to the steps that follow.
                        Observable.fromCallable(
                                VoiceAttachmentCopyCallable(voiceFile, voiceData, initialAttachment)
                        )
                    }
                    "contact" -> {
                        val contactData = attachmentData.contactData
                            // Unlike the video branch, a name that falls back to the attachment id
                            // is kept as it is.
                            val fileName = contactData?.name
                                    ?: entryOSFetcher.getContactName(contactData?.uri)
                                    ?: initialAttachment.attachmentId
                            // The uri is required even though the name lookup above already tried
                            // it.
                            val contactUri = contactData?.uri
                                    ?: return Observable.error(IllegalArgumentException())
                            // Without a supplied preview, savePreviewAsFile tries to take a photo
                            // from the contact source. For contacts it turns any failure into an
                            // empty Optional, so a missing photo does not fail the save.
                            val preview = if (contactData.preview == null)
                                    savePreviewAsFile(initialAttachment.type, initialAttachment.attachmentId, fileName, contactUri)
                                else
                                    Observable.just(Optional.of(contactData.preview))

                            preview.map {
                                with(initialAttachment) {
                                    // The contact URI is kept as text so savePayloadAsFile can
                                    // parse it again later.
                                    copy(sourcePayload = contactUri.toString(),
                                            name = fileName,
                                            localPreview = it.value?.image?.path,
                                        mimeType = fileHelper.getMimeType(contactUri)
                                            ?: fileHelper.getMimeTypeFromUrl(name))
                                }
                            }
                    }
                    "location" -> {
                        // Location needs no local file. savePayloadAsFile passes it through
                        // unchanged apart from the database update.
                        val locationData = attachmentData.locationData
                                ?: return Observable.error(IllegalArgumentException())
                        Observable.fromCallable {
                            // The address is kept in preview and the map image url in payload, as
                            // for received locations.
                            initialAttachment.copy(name = locationData.name, preview = locationData.address,
                                    locationLat = locationData.latitude, locationLng = locationData.longitude,
                                    payload = mapInteractor.getMapPreviewUrl(locationData.latitude, locationData.longitude))
                        }
                    }
                    else -> Observable.error(BadAttachmentTypeException("Bad attachment type: ${attachmentData.type} chat_id: $chatId"))
                }
        }.flatMap {
                    // With saveAsFile false, the source fields stay as built and no local file is
                    // made.
                    if(saveAsFile)
                        savePayloadAsFile(it)
                    else Observable.just(it)
                }.flatMap {
                    // The insert is a Completable; andThen re-emits the same attachment once the
                    // insert finishes.
                    attachmentsDao.insert(it).andThen(Observable.just(it))
                }

        return attachmentObservable
    }

    /**
     * Copies or converts the attachment's source into a local file for its type, then writes the
     * local payload fields to the database. An attachment that already has a localPayload is
     * returned untouched, with no database update.
     */
    fun savePayloadAsFile(attachment: Attachment): Observable<Attachment> {
        if(attachment.localPayload != null) {
            return Observable.just(attachment)
        }
        return with (attachment) {
            // Every file-backed branch needs sourcePayload and fails with IllegalArgumentException
            // when it is null.
            val fileSaveObservable = when (type) {
                "video" -> {
                    if (sourcePayload == null) {
                        Observable.error<Attachment>(IllegalArgumentException())
                    } else {
                        val pickedVideoUri = Uri.parse(sourcePayload)
                        val fileName = name ?: attachmentId
                        // The stored int is turned back into a quality type. Only a VideoQuality
                        // value leads to conversion below.
                        val mediaQuality = sendQuality.asQualityType()
                        // The target file is created first so the converter has an output to write
                        // into.
                        attachmentFileSaver.createVideoFile(attachment.attachmentId, fileName)
                        .flatMap {
                            val videoFile = it

                            if(mediaQuality !is MediaQualityType.VideoQuality) {
                                // Qualities that are not VideoQuality, such as original, skip the
                                // converter and save the picked video as it is.
                                return@flatMap attachmentFileSaver.saveVideo(attachmentId, fileName, pickedVideoUri)
                            }

                            // The suspend conversion is bridged to Rx with rxSingle. Progress is
                            // posted to the event bus as "preparing" only during the conversion
                            // step; other steps are ignored.
                            rxSingle {
                                videoConverter.convertVideo(inputFile = pickedVideoUri,
                                        outputFile = videoFile,
                                        quality = mediaQuality) { step, _, progress ->
                                        when(step) {
                                            ConversionStep.CONVERT_VIDEO_STEP ->
                                                attachmentLoadEventBus.postInProgress(attachment, progress.toLong(), loadPreparing = true)
                                            else -> {}
                                        }
                                }
                            }
                            .toObservable()
                            .flatMap {
                                // A finished conversion has already written videoFile; any other
                                // result saves the picked video as it is.
                                if (it is ConversionResult.Success) Observable.just(it.output)
                                else attachmentFileSaver.saveVideo(attachmentId, fileName, pickedVideoUri)
                            }
                        }.onErrorResumeNext(
                                attachmentFileSaver.saveVideo(attachmentId, fileName, pickedVideoUri)
                        )
                        .map {
                            // Size and MIME type are read from the saved or converted file, not
                            // from the source. A conversion can therefore change both.
                            copy(localPayload = it.path,
                                    size = it.length(),
                                    mimeType = fileHelper.getMimeTypeFromUrl(it.name))
                        }
                    }
                }
                "document" -> {
                    if (sourcePayload == null) {
                        // Documents are copied from their content URI under the stored name, or
                        // under the id when no name is stored.
                        Observable.error<Attachment>(IllegalArgumentException())
                    } else
                        attachmentFileSaver.saveDocument(attachmentId, name ?: attachmentId, Uri.parse(sourcePayload))
                                .map {
                                    copy(localPayload = it.path,
                                            size = it.length(),
                                            mimeType = fileHelper.getMimeTypeFromUrl(it.name))
                                }
                }
                "voice" -> {
                    if (sourcePayload == null) {
                        Observable.error<Attachment>(IllegalArgumentException())
                    } else
                        attachmentFileSaver.saveVoice(attachmentId, name
                                ?: type + attachmentId, File(sourcePayload))
                                .map {
                                    copy(localPayload = it.path,
                                            size = it.length(),
                                            mimeType = fileHelper.getMimeTypeFromUrl(it.name))
                                }
                }
                "link" -> {
                    if (sourcePayload == null) {
                        Observable.error<Attachment>(IllegalArgumentException())
                    } else
                        attachmentFileSaver.saveLink(attachmentId, name
                                ?: type + attachmentId, sourcePayload)
                                .map {
                                    copy(localPayload = it.path,
                                            size = it.length())
                                }
                }
                "contact" -> {
                    if (sourcePayload == null) {
                        Observable.error<Attachment>(IllegalArgumentException())
                    } else {
                        val attachmentName = name ?: attachmentId
                        val attachmentUri = Uri.parse(sourcePayload)
                        (if(attachmentFileSaver.isLocalAttachmentUri(attachmentUri))
                            attachmentFileSaver.saveContact(
                                attachmentId,
                                attachmentName,
                                attachmentUri
                            )
                        else
                            attachmentFileSaver.saveExternalContact(
                                attachmentId,
                                attachmentName,
                                attachmentUri
                            ))
                                .map {
                                    copy(localPayload = it.path,
                                            size = it.length())
                                }
                    }
                }
                "image" -> {
                    if (sourcePayload == null) {
                        Observable.error<Attachment>(IllegalArgumentException())
                    } else
                        attachmentFileSaver.saveMedia(attachmentId, name
                                ?: attachmentId, Uri.parse(sourcePayload))
                                .flatMap { AttachmentImageHelper.prepareImageAttachment(it).toObservable() }
                                .map {
                                    copy(localPayload = it.path,
                                            size = it.length(),
                                            mimeType = fileHelper.getMimeTypeFromUrl(it.name))
                                }
                }
                else -> {
                    // Types without a local file, such as location, continue unchanged but still
                    // reach the database update below.
                    Observable.just(this)
                }
            }
                    .doOnError { Timber.e(it) }
                    .flatMap {
                        // Only size, MIME type, local path and duration are written, keyed by
                        // attachment id. The attachment is emitted after the update completes.
                        attachmentsDao.updateLocalPayload(it.attachmentId,
                                                          it.size,
                                                          it.mimeType,
                                                          it.localPayload,
                                                          it.duration).andThen(Observable.just(it))
                    }
            fileSaveObservable
        }
    }

    /**
     * Shared by document and image. Name and URI are derived as in the video branch, but the name
     * is never swapped for the type.
     */
    fun prepareFileAttachment(attachment: Attachment, fileData: FileData?) : Observable<Attachment> {
        val name = fileData?.name ?: fileData?.uri?.let(fileHelper::getNameFromUri) ?: attachment.attachmentId
        val fileUri = fileData?.uri ?: return Observable.error(IllegalArgumentException())

        // A supplied preview is used as is; otherwise one is made from the file's URI for its
        // type.
        val preview = if (fileData.preview == null)
            savePreviewAsFile(
                attachment.type,
                attachment.attachmentId,
                name,
                fileUri)
        else
            Observable.just(Optional.of(fileData.preview))

        // Mapping runs on subscription, so size and MIME lookups on the URI happen then. Missing
        // size becomes 0, and missing preview size becomes 0 by 0.
        return preview.map {
            attachment.copy(
                sourcePayload = fileUri.toString(),
                name = name,
                localPreview = it.value?.image?.path,
                blurPreviewFile = it.value?.blurPreview,
                filePreviewWidth = it.value?.width ?: 0,
                filePreviewHeight = it.value?.height ?: 0,
                size = fileHelper.getSizeFromUri(fileUri) ?: 0L,
                mimeType = fileHelper.getMimeType(fileUri)
                    ?: fileHelper.getMimeTypeFromUrl(name))
        }
    }

    /**
     * Returns a saved preview for image, video and contact, and an empty Optional for every other
     * type. Image and video errors propagate to the caller, while contact errors become empty.
     */
    fun savePreviewAsFile(type: String, attachmentId: String, fileName: String, sourceUri: Uri?): Observable<Optional<CompressedImage>> =
            when (type) {
                "image" ->
                    attachmentFileSaver.saveImagePreview(attachmentId, fileName, sourceUri)
                            .flatMap { AttachmentImageHelper.createPreview(it).toObservable() }
                            .mapToOptional()

                "video" ->
                     attachmentFileSaver.saveVideoPreview(
                            attachmentId,
                            fileName,
                            VideoUtils.getFullScreenThumbnail(context,
                            sourceUri))
                    .flatMap { AttachmentImageHelper.createPreview(it).toObservable() }
                    .mapToOptional()

                "contact" ->
                    phonebookFileHelper.getContactPhotoFromVcfFile(sourceUri)
                            .flatMap { phonebookFileHelper.saveContactPhotoFile(attachmentId, it.getOrNull()) }
                            .flatMap { AttachmentImageHelper.createPreview(it.getOrNull()).toObservable() }
                            .mapToOptional()
                            .onErrorReturn { Optional.empty() }
                else -> Observable.just(Optional.empty())
            }

    companion object {
        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes, set as chunkSize on every attachment saveAttachment
         * builds.
         */
        const val ENCRYPTION_CHUNK_SIZE = 2 * 1024 * 1024
    }
}
