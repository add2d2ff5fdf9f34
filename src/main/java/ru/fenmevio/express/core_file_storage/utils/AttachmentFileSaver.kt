/*
 * Builds the on-disk locations for chat attachments, previews, temporary files and logs, and
 * copies content into them. Every attachment path sits under an "attachments" folder inside
 * FileHelper's internal default path, with one subfolder per attachment id and a nested "temp"
 * subfolder. Names passed through fileNameOf keep only their last path component. The writing
 * itself is delegated to FileHelper's createFile and saveFile, which return Observables of the
 * resulting File. Exporting to the shared Downloads folder writes a plain file before Android Q
 * and inserts a MediaStore entry from Q on.
 */
package ru.fenmevio.express.core_file_storage.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.util.Date
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import timber.log.Timber

class AttachmentFileSaver(
        private val context: Context,
        private val fileHelper: FileHelper,
        private val buildConfigProvider: BuildConfigProvider
) {

    /**
     * Resolved on first access to the contentResolver property below, which saveAvatar and the
     * input side of the Android Q export read through.
     */
    private val contentResolverLazy = lazy {
        context.contentResolver
    }

    /**
     * Example: attachment id "42" gives "<internal>/attachments/42", and an id like "x/../42" is
     * reduced to "42" by fileNameOf.
     */
    fun getAttachmentPath(attachmentId: String) = "${getInternalAttachmentPath()}/${fileNameOf(attachmentId)}"

    /**
     * The temp folder is nested inside the attachment's own folder, so deleteAll's recursive
     * delete also covers it, while deleteTempFiles removes only this subtree.
     */
    fun getTempPath(attachmentId: String) = "${getInternalAttachmentPath()}/${fileNameOf(attachmentId)}/temp"

    /**
     * Keeps only the last path component, so separators in ids or names add no folders to the
     * path; e.g. "docs/a/report.pdf" becomes "report.pdf". The bare names "." and ".." throw
     * IllegalArgumentException synchronously to the caller, before any Observable is built.
     */
    private fun fileNameOf(name: String): String =
            File(name).name.takeUnless { it == "." || it == ".." }
                    ?: throw IllegalArgumentException("Invalid file name: $name")

    val contentResolver: ContentResolver
        get() = contentResolverLazy.value

    /**
     * getLogFile creates the default log file when it is missing, so this call may create the file
     * and then delete it; the result is File.delete's success flag.
     */
    fun clearLogFile() = getLogFile().delete()

    /**
     * dir is appended without fileNameOf, so it may name a nested folder such as "logs/old";
     * everything under it is removed.
     */
    fun clearLogsInDir(dir: String) {
        File("${getInternalAttachmentPath()}/$dir").deleteRecursively()
    }

    fun createFile(
            attachmentId: String,
            originalFileName: String?,
            mimeType: String?,
            preview: Boolean
    ): Observable<File> {
        // The extension is appended only when the original name has none of its own
        val fileExt = if (fileHelper.getExtensionFromUrl(originalFileName).isEmpty() || originalFileName == null) {
            fileHelper.prepareFileExtension(fileHelper.getExtensionFromMimeTypeOrFileName(originalFileName, mimeType))
        } else ""
        // Example: original "report.pdf" with preview true gives "preview_report.pdf"; a null
        // original falls back to the attachment id as the base name before the derived extension
        // is added.
        val fileName = "${if (preview) "preview_" else ""}${fileNameOf(originalFileName ?: attachmentId)}$fileExt"


        return fileHelper.createFile(
                getAttachmentPath(attachmentId),
                fileName
        )
    }

    /**
     * name is used as given, without fileNameOf, inside the attachment's temp folder; getTempFile
     * applies the same folder and preview prefix rule when looking the file up.
     */
    fun createTempFile(attachmentId: String, name: String = "temp", preview: Boolean = false): Observable<File> {
        return fileHelper.createFile(
                getTempPath(attachmentId),
                "${if (preview) "preview_" else ""}$name"
        )
    }

    /**
     * Unlike createFile, the name is neither passed through fileNameOf nor given an extension, and
     * the file goes into the attachment folder, not its temp folder.
     */
    fun createVideoFile(attachmentId: String, name: String): Observable<File> {
        return fileHelper.createFile(
                getAttachmentPath(attachmentId),
                name
        )
    }

    fun getExternalAttachmentPath(): String =
            "${fileHelper.getExternalDefaultPath()}/attachments"

    /**
     * Logs and temp files live under the internal tree as well, so they are removed along with
     * every attachment.
     */
    fun deleteAll() {
        File(getInternalAttachmentPath()).deleteRecursively()
        File(getExternalAttachmentPath()).deleteRecursively()
    }

    fun deleteTempFiles(attachmentId: String) {
        File(getTempPath(attachmentId)).deleteRecursively()
    }

    fun getInternalAttachmentPath(): String =
            "${fileHelper.getInternalDefaultPath()}/attachments"

    /**
     * Returns the app folder inside public Downloads, named by buildConfigProvider.getFolder().
     * The mkdirs result is ignored and existence is checked afterwards, because mkdirs also
     * returns false for a folder that already exists; null means storage is not mounted or the
     * folder could not be made.
     */
    fun getDefaultSaveDocumentExternalPath(): String? {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val childDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), buildConfigProvider.getFolder())
            return childDir.apply { mkdirs() }
                    .takeIf { it.exists() }
                    ?.absolutePath
        } else {
            Timber.e("External storage is not mounted READ/WRITE.")
            null
        }
    }

    /**
     * logPath is resolved relative to the internal attachments folder and may include subfolders,
     * which mkdirs on the parent creates; an absent file is created empty, so saveLogToFile's
     * length check sees 0 on the first write.
     */
    fun getLogFile(logPath: String? = null) =
            File("${getInternalAttachmentPath()}", logPath ?: "logs.txt").also {
                it.parentFile?.mkdirs()
                if (!it.exists()) {
                    it.createNewFile()
                }
            }

    /**
     * Only looks up, never creates: returns null when the file is absent, so the file has to be
     * made with createTempFile first.
     */
    fun getTempFile(attachmentId: String, name: String = "temp", preview: Boolean = false) =
            File(getTempPath(attachmentId), "${if (preview) "preview_" else ""}$name")
                    .let { file ->
                        if (!file.exists()) {
                            null
                        } else file
                    }

    /**
     * Fixed name, so every recording reuses the same path; only the parent folder is created, not
     * the file.
     */
    fun getTmpAudioFilePath(): String? {
        return File("${getInternalAttachmentPath()}", "tmp_voice.3gp")
                .apply { parentFile?.mkdirs() }
                .path
    }

    /**
     * Named by the current epoch milliseconds, so two calls within one millisecond get the same
     * path.
     */
    fun getTmpImagePath(): String? {
        return File("${getInternalAttachmentPath()}", "${Date().time}.jpg")
                .apply { parentFile?.mkdirs() }
                .path
    }

    fun getTmpLogPath(): String? {
        return File("${getInternalAttachmentPath()}", "tmp_logs.txt")
                .apply { parentFile?.mkdirs() }
                .path
    }

    /**
     * Substring match on the URI path rather than a prefix check: any path containing either
     * attachments root counts, and a null uri or path gives false.
     */
    fun isLocalAttachmentUri(uri: Uri?): Boolean =
            uri?.path?.contains(getExternalAttachmentPath()) == true ||
                    uri?.path?.contains(getInternalAttachmentPath()) == true

    /**
     * A null uri fails at once with NullPointerException.
     */
    fun saveAttachmentToDownloads(uri: Uri?, name: String? = null, url: String? = null): Completable {
        return when {
            uri == null ->
                Completable.error(NullPointerException())

            // Before Android Q the file is written straight into Downloads/<folder>; when that
            // folder is unavailable the Completable completes without saving anything.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ->
                getDefaultSaveDocumentExternalPath()
                        ?.let { dir ->
                            var originalName = name?.let { fileHelper.trimNameToValidLength(fileNameOf(it), 240) }
                                    ?: fileHelper.getNameFromUri(uri)?.let { fileNameOf(it) }
                                    ?: fileNameOf(fileHelper.getDefaultFileName(uri, url))

                            // Если файл с таким именем существует, начинаем подбирать имя
                            if (File(dir, originalName).exists()) {
                                // Example: if "report.pdf" and "report (1).pdf" both exist, index
                                // is 6 and the loop settles on "report (2).pdf"; the suffix starts
                                // at the last dot, so "a.tar.gz" becomes "a.tar (1).gz".
                                val index = originalName.lastIndexOf('.')
                                var nextFileName = originalName
                                // At most 50 candidates, " (1)" to " (50)"; if every one exists
                                // the loop ends and the " (50)" name is used although it is taken.
                                for (i in 0 until 50) {
                                    nextFileName = if (index != -1) {
                                        val namePrefix = originalName.substring(0, index)
                                        val nameSuffix = originalName.substring(index)

                                        "$namePrefix (${i + 1})$nameSuffix"
                                    } else {
                                        "$originalName (${i + 1})"
                                    }
                                    if (!File(dir, nextFileName).exists()) {
                                        break
                                    }
                                }
                                originalName = nextFileName
                            }

                            // The media scan makes the new file visible in the media index, and
                            // ignoreElements leaves only completion or error for the caller.
                            fileHelper.saveFile(context, dir, originalName, uri)
                                    .doOnNext { file ->
                                        MediaScannerConnection.scanFile(context, arrayOf(file.path), null) { _, _ -> }
                                    }
                                    .ignoreElements()
                        } ?: Completable.complete()

            else ->
                Completable.create { completable ->
                    val projection = arrayOf(
                            MediaStore.MediaColumns._ID,
                            MediaStore.MediaColumns.TITLE,
                            MediaStore.MediaColumns.SIZE
                    )
                    // From Q on, Downloads is written through MediaStore, so an existing name is
                    // detected by scanning the TITLE column of its entries.
                    val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI

                    val cursor = context.contentResolver.query(
                            collection,
                            projection,
                            null,
                            null
                    )
                    var exists = false
                    // Only a given name is compared, untrimmed and against TITLE; without a name
                    // exists stays false and the derived name is inserted unchanged.
                    name?.let { nameNotNull ->
                        while (cursor?.moveToNext() == true) {
                            val displayName =
                                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)).toString()
                            if (nameNotNull == displayName) {
                                exists = true
                                break
                            }
                        }
                    }
                    cursor?.close()

                    var originalName = name?.let { fileHelper.trimNameToValidLength(it, 240) } ?: fileHelper.getNameFromUri(uri)
                    ?: fileHelper.getDefaultFileName(uri, url)

                    if (exists ) {
                        // Before numbering, the prefix is cut just after its last '(' and every
                        // '(' is removed, so text after that bracket is dropped. Example:
                        // "report.pdf" has no '(' and yields "report (1).pdf", then "report
                        // (2).pdf" and so on.
                        val index = originalName.lastIndexOf('.')
                        var nextFileName = originalName
                        for (i in 0 until 50) {
                            nextFileName = if (index != -1) {
                                val namePrefix = originalName.substring(0, index)
                                val preLastIndex = namePrefix.lastIndexOf('(')
                                val firstPrefixLength = if (preLastIndex != -1) {
                                    preLastIndex + 1
                                } else {
                                    index
                                }

                                val namePrefixMinusBrackets = namePrefix.substring(0, firstPrefixLength).replace("(", "")
                                val nameSuffix = originalName.substring(index)

                                "$namePrefixMinusBrackets (${i + 1})$nameSuffix"
                            } else {
                                "$originalName (${i + 1})"
                            }
                            // Each candidate is checked as a plain file in the public Downloads
                            // directory; as before, after 50 tries the last candidate is kept.
                            if (!File(
                                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                            nextFileName
                                    ).exists()) {
                                break
                            }
                        }
                        originalName = nextFileName
                    }

                    // DISPLAY_NAME carries the chosen name and RELATIVE_PATH puts the new entry in
                    // Downloads.
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, originalName)
                        put(MediaStore.MediaColumns.MIME_TYPE, fileHelper.getMimeType(uri))
                        put(
                                MediaStore.MediaColumns.RELATIVE_PATH,
                                Environment.DIRECTORY_DOWNLOADS
                        )
                    }

                    val resolver = context.contentResolver
                    // The entry exists from here on, before any bytes are copied.
                    val contentUri = resolver.insert(collection, contentValues)
                    val stream = resolver.openOutputStream(contentUri!!)
                    // If the source cannot be opened, the output is closed and the inserted entry
                    // deleted so no empty download remains; the rethrown exception reaches the
                    // subscriber through Completable.create.
                    val inputStream = try {
                        contentResolver.openInputStream(uri)
                    } catch (e: Exception) {
                        stream?.close()
                        resolver.delete(contentUri, null, null)
                        throw e
                    }

                    stream?.let { fos ->
                        try {
                            inputStream?.copyTo(fos)
                        } catch (e: Exception) {
                            completable.onError(e)
                        }

                        // use closes the output stream after the input has been closed and
                        // completion signalled.
                        fos.use {
                            inputStream?.close()
                            it?.close()
                            completable.onComplete()
                        }
                    }
                }
        }
    }

    /**
     * Writes the avatar as "<userPhone>.jpg" in the internal attachments folder: saveFile gets no
     * source uri, and the emitted file is then filled by copying the image stream into it. A
     * missing input stream throws inside map, which the Observable delivers as an error.
     */
    fun saveAvatar(userPhone: String, imageUri: Uri) =
            fileHelper
                    .saveFile(
                            context,
                            getInternalAttachmentPath(),
                            "$userPhone.jpg",
                            null
                    )
                    .map { file ->
                        contentResolver.openInputStream(imageUri)
                                ?.let { fis ->
                                    if (!file.exists()) {
                                        file.createNewFile()
                                    }
                                    FileOutputStream(file).use { stream ->
                                        fis.use { fis ->
                                            fis.copyTo(stream)

                                            fis.close()
                                            stream.close()
                                        }
                                    }
                                    file
                                }
                                ?: throw IllegalStateException("Can save image")
                    }

    /**
     * Both saveContact overloads write "<fileName>.vcf" into the attachment folder; this one
     * copies from a uri, the one at the end writes given text.
     */
    fun saveContact(attachmentId: String, fileName: String, uri: Uri?) =
            fileHelper.saveFile(context, getAttachmentPath(attachmentId), "${fileNameOf(fileName)}.vcf", uri)

    fun saveDocument(attachmentId: String, fileName: String, documentUri: Uri?) =
            fileHelper.saveFile(context, getAttachmentPath(attachmentId), fileNameOf(fileName), documentUri)

    /**
     * Reads the whole uri content into a byte array through IntentHelper before handing it to
     * saveFile.
     */
    fun saveExternalContact(attachmentId: String, fileName: String, uri: Uri?) =
            fileHelper.saveFile(getAttachmentPath(attachmentId), "${fileNameOf(fileName)}.vcf", IntentHelper.uriToBytes(context, uri))

    fun saveImagePreview(attachmentId: String, fileName: String, imageUri: Uri?) =
            fileHelper.saveFile(context, getAttachmentPath(attachmentId), "preview_${fileNameOf(fileName)}", imageUri)

    fun saveLink(attachmentId: String, fileName: String, linkJson: String) =
            fileHelper.saveFile(getAttachmentPath(attachmentId), "${fileNameOf(fileName)}.json", linkJson)

    /**
     * Appends to the log file; head is written only while the file is still empty, so it appears
     * once at the top. Any failure, including creating the file, is logged through Timber and not
     * rethrown.
     */
    fun saveLogToFile(log: String?, head: String?, logPath: String? = null) {
        try {
            val logFile = getLogFile(logPath)
            val stream = FileWriter(logFile, true)

            // Example: a fresh empty file with head "H" and log "L" receives "HL"; later calls
            // append only their log text.
            val logString = if (logFile.length() == 0L) {
                StringBuilder().also { builder ->
                    head?.let { builder.append(it) }
                    builder.append(log)
                }.toString()
            } else log

            stream.use {
                it.append(logString)
                it.flush()
                it.close()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun saveMedia(attachmentId: String, fileName: String, imageUri: Uri?) =
            fileHelper.saveFile(context, getAttachmentPath(attachmentId), fileNameOf(fileName), imageUri)

    /**
     * Fixed name in the internal attachments root, so every call targets the same path.
     */
    fun saveTmpContact(vCard: String) =
            fileHelper.saveFile(getInternalAttachmentPath(), "tmpVcard", vCard)

    fun saveVideo(attachmentId: String, fileName: String, videoUri: Uri?) =
            fileHelper.saveFile(context, getAttachmentPath(attachmentId), fileNameOf(fileName), videoUri)

    /**
     * The name always gets the "preview_" prefix and a ".png" suffix, matching saveImagePreview's
     * prefix rule.
     */
    fun saveVideoPreview(attachmentId: String, fileName: String, bitmap: Bitmap?) =
            fileHelper.saveFile(getAttachmentPath(attachmentId), "preview_${fileNameOf(fileName)}.png", bitmap)

    fun saveVoice(attachmentId: String, fileName: String, voiceFile: File) =
            fileHelper.saveFile(getAttachmentPath(attachmentId), fileNameOf(fileName), voiceFile)

    fun saveContact(attachmentId: String, fileName: String, data: String): Observable<File> =
            fileHelper.saveFile(
                    getAttachmentPath(attachmentId),
                    "${fileNameOf(fileName)}.vcf",
                    data
            )

    companion object
}
