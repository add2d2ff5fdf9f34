/*
 * Starts a picker for each attachment type, previews what it returns, and checks picked content
 * before it is used. The type code given to pick doubles as the request code handed to the
 * concrete picker, so preview and findExceedsMaxLength must later be called with that same code.
 * sideAction records what should follow the current pick: pick sets it to ACTION_SHOW_PREVIEW or
 * ACTION_SAVE, preview moves it to ACTION_SAVE, and hasPreviewExtraAction reads it. chatId is the
 * default target for previews and is required for location picks.
 */
package ru.fenmevio.express.domain.interactors.attachments.pick

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.io.IOException
import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_presentation.utils.IntentHelper

class AttachmentPicker(private val fileHelper: FileHelper,
                       private val imageGalleryPicker: ImageGalleryPicker,
                       private val imageCameraPicker: ImageCameraPicker,
                       private val videoGalleryPicker: VideoGalleryPicker,
                       private val videoCameraPicker: VideoCameraPicker,
                       private val documentPicker: DocumentPicker,
                       private val contactPicker: ContactPicker,
                       private val locationPicker: LocationPicker,
                       private val chatId: String? = null) {
    
    companion object {
        const val IMAGE_GALLERY = 1
        const val IMAGE_CAMERA = 2
        const val VIDEO_GALLERY = 3
        const val VIDEO_CAMERA = 4
        const val DOCUMENT = 5
        const val CONTACT = 6
        const val LOCATION = 7
        /**
         * This is the default limit for findExceedsMaxLength; RTS_FILE_MAX_LENGTH is an
         * alternative a caller can pass instead.
         */
        const val CTS_FILE_MAX_LENGTH = 1073741824L
        const val RTS_FILE_MAX_LENGTH = 25000000L

        const val ACTION_EMPTY = 100
        const val ACTION_SHOW_PREVIEW = 101
        const val ACTION_SAVE = 102
        const val EXTRA_ATTACHMENTS = "attachments"
        const val SIDE_ACTION_EXTRA = "attachment_picker_side_action"

        /**
         * Matches paths containing data/data/ru.fenmevio.express, or the data/user/<n>/ and
         * data/user_de/<n>/ forms.
         */
        private val PRIVATE_DATA_PATH =
            Regex("data/(data|user(_de)?/\\d+)/ru\\.unlimitedtech\\.express")
    }
    
    /**
     * Starts at ACTION_EMPTY and is changed only by pick and preview; it is mutable state shared
     * between them and hasPreviewExtraAction.
     */
    var sideAction = ACTION_EMPTY

    /**
     * Unknown types do nothing and leave sideAction unchanged; selectedAttachmentsCount reaches
     * only the two gallery pickers.
     */
    fun pick(type: Int, selectedAttachmentsCount: Int?) {
        when(type) {
            IMAGE_GALLERY -> {
                sideAction = ACTION_SHOW_PREVIEW
                imageGalleryPicker.pick(type, selectedAttachmentsCount)
            }
            IMAGE_CAMERA -> {
                sideAction = ACTION_SHOW_PREVIEW
                imageCameraPicker.pick(type)
            }
            VIDEO_GALLERY -> {
                sideAction = ACTION_SHOW_PREVIEW
                videoGalleryPicker.pick(type, selectedAttachmentsCount)
            }
            VIDEO_CAMERA -> {
                sideAction = ACTION_SHOW_PREVIEW
                videoCameraPicker.pick(type)
            }
            DOCUMENT -> {
                sideAction = ACTION_SAVE
                documentPicker.pick(type)
            }
            CONTACT -> {
                sideAction = ACTION_SHOW_PREVIEW
                contactPicker.pick(type)
            }
            LOCATION -> {
                // Without a chatId the location pick is abandoned before sideAction changes, so
                // the previous value stays.
                val chatId = chatId ?: return
                sideAction = ACTION_SAVE
                locationPicker.pick(type, chatId)
            }
        }
    }

    fun preview(type: Int, data: Intent?, chatId: String? = this.chatId) {
        when(type) {
            IMAGE_GALLERY -> {
                imageGalleryPicker.preview(type, data, chatId)
            }
            IMAGE_CAMERA -> {
                imageCameraPicker.preview(type, chatId)
            }
            VIDEO_GALLERY -> {
                videoGalleryPicker.preview(type, data, chatId)
            }
            VIDEO_CAMERA -> {
                videoCameraPicker.preview(type, data, chatId)
            }
            CONTACT -> {
                contactPicker.preview(type, data)
            }
        }
        // Set after every call, even for DOCUMENT, LOCATION or an unknown type that no picker
        // handles.
        sideAction = ACTION_SAVE
    }

    /**
     * Returns the display name of the first picked item whose size is at least maxLength, or null
     * when all fit. A size that cannot be read counts as 0, so it never exceeds a positive limit.
     * For example, with maxLength 25000000 a file of exactly 25000000 is reported, since the test
     * is >=.
     */
    fun findExceedsMaxLength(context: Context, type: Int, data: Intent?, maxLength: Long = CTS_FILE_MAX_LENGTH): String? {
        val list = when (type) {
            IMAGE_GALLERY -> ContentPickerHelper.getItemsResult(data)
            IMAGE_CAMERA -> listOf(IntentHelper.getTempCameraImage(context))
            VIDEO_GALLERY, VIDEO_CAMERA, DOCUMENT, CONTACT -> {
                val dataList: MutableList<Uri?> = ArrayList()
                data?.data?.let { dataList.add(it) }
                data?.clipData?.let { dataList.addAll(IntentHelper.clipDataToListOfUris(it)) }
                dataList
            }
            else -> emptyList()
        }.filterNotNull()
        list.forEach {
            val size = fileHelper.getSizeFromUri(it) ?: 0
            if (size >= maxLength)
                return fileHelper.getNameFromUri(it)
        }
        return null
    }

    // Rejects intents whose URI points into the app's private data directory
    fun isSafeIntent(data: Intent?): Boolean {
        // A missing intent, URI or path is treated as safe.
        val path = data?.data?.path ?: return true
        // The path is checked both raw and canonicalised. Forms like
        // "/data/./data/ru.fenmevio.express/x", or a symlink into the private directory, are
        // still caught.
        return !PRIVATE_DATA_PATH.containsMatchIn(path)
                && !PRIVATE_DATA_PATH.containsMatchIn(normalizePath(path))
    }

    private fun normalizePath(path: String): String {
        val file = File(path)
        return try {
            file.canonicalPath
        } catch (e: IOException) {
            // canonicalPath also resolves symlinks. If it throws, the fallback only collapses "."
            // and ".." segments without following links, e.g. "/sdcard/../data/data/x" becomes
            // "/data/data/x".
            file.absoluteFile.normalize().path
        }
    }

    fun hasPreviewExtraAction(): Boolean {
        return sideAction == ACTION_SHOW_PREVIEW
    }
}
