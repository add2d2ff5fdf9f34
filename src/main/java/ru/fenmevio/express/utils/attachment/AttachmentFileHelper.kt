/*
 * Finds, creates and deletes attachment files kept under the "encrypted" temp directory, keyed by
 * attachment id and a preview flag. getOrCreateFile first tries the local content path, then an
 * existing temp file, and only then creates one. getOutputStream opens a stream on whichever file
 * results.
 */
package ru.fenmevio.express.utils.attachment

import io.reactivex.Observable
import java.io.File
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper

class AttachmentFileHelper(
    private val fileHelper: FileHelper,
    private val attachmentFileSaver: AttachmentFileSaver
) {

    companion object {
        private const val DIR_NAME = "encrypted"
    }

    fun deleteFile(attachmentId: String, isPreview: Boolean){
        getFile(attachmentId, isPreview)?.let {
            fileHelper.deleteFile(it)
        }
    }

    fun getFile(attachmentId: String, isPreview: Boolean): File? {
        return attachmentFileSaver.getTempFile(attachmentId, DIR_NAME, isPreview)
    }

    fun getOrCreateFile(attachmentId: String, isPreview: Boolean, localContent: String?): Observable<File> {
        var file = fileHelper.getFileByPath(localContent)
        if (file == null) {
            file = attachmentFileSaver.getTempFile(attachmentId, DIR_NAME, isPreview)
        }

        return if (file != null){
            Observable.just(file)
        } else {
            attachmentFileSaver.createTempFile(attachmentId, DIR_NAME, isPreview)
        }
    }

    fun getOutputStream(attachmentId: String, isPreview: Boolean, localContent: String?): Observable<AttachFileOutputStream> {
        val file = getOrCreateFile(attachmentId, isPreview, localContent)
        return file.map {
            // outputStream() truncates an existing file, so any earlier content of a reused file
            // is overwritten by the new write.
            AttachFileOutputStream(file = it, fos = it.outputStream())
        }
    }

}
