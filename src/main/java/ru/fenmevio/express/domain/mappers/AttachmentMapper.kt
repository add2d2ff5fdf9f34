/*
 * Builds AttachmentData for outgoing shares from an Android Intent, and restores AttachmentData
 * from stored Attachment rows. intentToAttachmentData collects the stream URIs from the intent and
 * calls buildAttachmentData once per URI, which classifies each item by MIME type as link, text,
 * image, video, contact or document. dbToAttachmentData goes the other way: it switches on the
 * stored type string and fills remoteData when no local file path is kept, or a local variant
 * (file, video, contact, voice) pointing at that file when one is.
 */
package ru.fenmevio.express.domain.mappers

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import java.io.File
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_file_storage.utils.MimeTypeUtil
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.AttachmentData
import ru.fenmevio.express.data.model.message.attachment.ContactData
import ru.fenmevio.express.data.model.message.attachment.FileData
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.data.model.message.attachment.LocationData
import ru.fenmevio.express.data.model.message.attachment.RemoteData
import ru.fenmevio.express.data.model.message.attachment.VideoData
import ru.fenmevio.express.data.model.message.attachment.VoiceData
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType.Companion.asQualityType

class AttachmentMapper(
    private val fileHelper: FileHelper,
    private val envelopeParser: EnvelopeParser,
) {

    fun buildAttachmentData(intent: Intent, mimeType: String?, uri: Uri?): AttachmentData {
        // проверка на наличие сыллки
        if (mimeType == "text/plain") {
            // The URL is searched in the intent's data string, or in EXTRA_TEXT when that is empty. Meeting links
            // are matched without requiring a protocol. Other text must contain a URL with a
            // protocol.
            val text = intent.dataString.takeUnless { it.isNullOrEmpty() }
                ?: intent.getStringExtra(Intent.EXTRA_TEXT)
            // The result is only used as a found or not-found test; the extracted URL itself is
            // not kept.
            val string = if (text.isNullOrEmpty()) {
                null
            } else if (text.contains(MEETING_URL)) {
                StringUtils.findUrl(text)
            } else {
                StringUtils.findUrlWithProtocol(text)
            }

            if (!string.isNullOrBlank() && uri == null) {
                // LinkData receives the whole text, not just the extracted URL.
                val linkData = LinkData(
                    text
                )

                return AttachmentData("link", linkData)
            }

            // проверка на наличие текста
        }

        val attachmentType = when {
            // Plain text gets here when no URL was found or a uri is present; only the uri-less
            // case with EXTRA_TEXT becomes "text", the rest become "document".
            mimeType == "text/plain" && intent.getStringExtra(Intent.EXTRA_TEXT) != null && uri == null -> "text"
            // SVG images are excluded here and fall through to "document".
            mimeType?.startsWith(IMAGE_TYPE_PREFIX) == true && !MimeTypeUtil.isSvgMimeType(mimeType) -> "image"
            mimeType?.startsWith("video/") == true -> "video"
            mimeType == "text/x-vcard" -> "contact"
            else -> "document"
        }

        if (attachmentType == "contact") {
            // The display name comes from the "contact_name" extra; image and preview stay null at
            // share time.
            val contactData = ContactData(
                name = intent.getStringExtra("contact_name"),
                uri = uri,
                image = null,
                preview = null
            )

            return AttachmentData(
                type = attachmentType,
                contactData = contactData
            )
        }

        // Videos are shared at MediaQualityType.Original by default; the name is resolved from the
        // uri and is null without one.
        if (attachmentType == "video") {
            // thumbnail тут не заполняем
            val videoData = VideoData(
                name = uri?.let { fileHelper.getNameFromUri(it) },
                uri = uri,
                preview = null,
                sendQuality = MediaQualityType.Original
            )

            return AttachmentData(
                type = attachmentType,
                videoData = videoData
            )
        }

        // Image, text and document all end here with FileData, so a "text" attachment carries a
        // FileData whose name and uri are null.
        val fileData = FileData(
            name = uri?.let { fileHelper.getNameFromUri(it) },
            uri = uri,
            preview = null // thumbnail тут не заполняем
        )

        return AttachmentData(
            type = attachmentType,
            fileData = fileData
        )
    }

    fun dbToAttachmentData(attachment: Attachment): AttachmentData {
        // localPayload is the local file path; whether it is null decides remote versus local data
        // in the media, link, contact and voice branches.
        val path = attachment.localPayload
        val type = attachment.type

        return when (type) {
            "location" -> AttachmentData(
                type = type,
                locationData = LocationData(
                    attachment.name,
                    attachment.preview,
                    attachment.locationLat,
                    attachment.locationLng
                )
            )

            "image", "document", "video" -> {
                // локальный аттач не загружен
                if (path == null)
                    // Without a local file, the server-side fields are carried in RemoteData;
                    // these arguments are positional, so their order must match RemoteData's
                    // constructor.
                    AttachmentData(
                        type = type,
                        remoteData = RemoteData(
                            attachment.name,
                            attachment.payload,
                            attachment.preview,
                            attachment.localPreview,
                            attachment.size,
                            attachment.mimeType,
                            attachment.attachmentId
                        )
                    )
                else {
                    // локальный аттач загружен
                    if (type == "video") {
                        // The stored sendQuality is converted back with asQualityType; preview is
                        // left null.
                        AttachmentData(
                            type = type,
                            videoData = VideoData(
                                name = attachment.name,
                                uri = File(path).toUri(),
                                preview = null,
                                sendQuality = attachment.sendQuality.asQualityType()
                            )
                        )
                    } else {
                        // Images and documents share FileData with no preview.
                        AttachmentData(
                            type = type,
                            fileData = FileData(attachment.name, File(path).toUri(), null)
                        )
                    }
                }
            }

            "link" -> {
                // A local path here points to a file holding LinkData as JSON; reading and parsing
                // are not wrapped, so an unreadable file or bad JSON throws to the caller. Without
                // a path, the link is rebuilt from the url columns and the stored preview.
                val linkData = if (path != null) {
                    val json = File(path).readText()
                    envelopeParser.fromJson(json, LinkData::class.java)
                } else LinkData(
                    url = attachment.url,
                    urlTitle = attachment.urlTitle,
                    urlText = attachment.urlText,
                    urlPreview = attachment.preview
                )

                AttachmentData(
                    type = type,
                    linkData = linkData,
                )
            }

            "contact" -> {
                if (path == null)
                    // Same remote fallback as for media; in the local case localPreview, if
                    // present, becomes the contact image.
                    AttachmentData(
                        type = type,
                        remoteData = RemoteData(
                            attachment.name,
                            attachment.payload,
                            attachment.preview,
                            attachment.localPreview,
                            attachment.size,
                            attachment.mimeType,
                            attachment.attachmentId
                        )
                    )
                else AttachmentData(
                    type = type,
                    contactData = ContactData(
                        name = attachment.name,
                        uri = File(path).toUri(),
                        image = attachment.localPreview?.let { File(it).toUri() },
                        preview = null
                    )
                )
            }

            "voice" -> {
                if (path == null)
                    // Voice remote data uses named arguments, adds duration, and leaves the
                    // preview fields at their defaults.
                    AttachmentData(
                        type = type,
                        remoteData = RemoteData(
                            name = attachment.name,
                            payload = attachment.payload,
                            size = attachment.size,
                            mimeType = attachment.mimeType,
                            parentAttachmentId = attachment.attachmentId,
                            duration = attachment.duration
                        )
                    )
                else AttachmentData(
                    type = type,
                    voiceData = VoiceData(
                        file = File(path),
                        duration = attachment.duration
                    )
                )
            }

            else -> AttachmentData(
                type = type
            )
        }
    }

    fun intentToAttachmentData(intent: Intent): List<AttachmentData> {
        // A single EXTRA_STREAM URI is preferred; the list form is used only when no single URI is
        // found.
        val fileUri: Uri? = intent.getParcelableExtra(Intent.EXTRA_STREAM)

        val filesUri: List<Uri>? = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)

        val uris = when {
            fileUri != null -> listOf(fileUri)
            !filesUri.isNullOrEmpty() -> filesUri
            else -> emptyList()
        }

        return if (uris.isNotEmpty()) {
            uris.map { uri ->
                val mime = fileHelper.getMimeType(uri) ?: intent.type
                buildAttachmentData(intent, mime, uri)
            }

        } else {
            // With no stream at all, the intent is classified once with a null uri, which lets the
            // text and link branches apply.
            listOf(buildAttachmentData(intent, intent.type, null))
        }
    }

    companion object {
        /**
         * Prefix match, so any image subtype qualifies before the SVG exclusion.
         */
        const val IMAGE_TYPE_PREFIX = "image/"

        /**
         * Matched with a plain case-sensitive String.contains against the shared text.
         */
        private const val MEETING_URL = "meet.example/join"
    }
}
