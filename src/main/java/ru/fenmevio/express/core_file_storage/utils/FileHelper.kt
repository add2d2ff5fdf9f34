/*
 * Resolves file names, extensions, MIME types and sizes for local files and content URIs, and
 * writes data into files under an app-private or external folder. Every write goes through
 * createFile, which returns a cold Observable that makes the directory, trims the name to a byte
 * limit, rejects names resolving outside the directory and creates the empty file. Each saveFile
 * overload then fills that file in doOnNext, so nothing touches disk until subscription. MIME
 * lookup for a Uri tries the resolver type, a MediaStore column, the path extension and finally
 * sniffing the stream, stopping at the first non-empty result.
 */
package ru.fenmevio.express.core_file_storage.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.webkit.MimeTypeMap

import io.reactivex.Observable

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import java.nio.charset.Charset
import java.util.Date
import java.util.regex.Pattern

import org.mozilla.universalchardet.UniversalDetector

import ru.fenmevio.express.core_base.BuildConfigProvider

import timber.log.Timber

class FileHelper(
    private val context: Context,
    private val buildConfigProvider: BuildConfigProvider
) {

    /**
     * Returns "" both for a null or empty MIME type and for an unmapped one, logging only the
     * unmapped case, so callers can concatenate the result without null checks.
     */
    private fun getExtensionFromMimeType(mimeType: String?): String {
        if (mimeType.isNullOrEmpty()) {
            return ""
        }
        return MimeTypeUtil.extensionFromMimeType(mimeType) ?: run {
            Timber.e(Exception("Extension by mime type $mimeType not found"))
            ""
        }
    }

    /**
     * When no MIME type maps from the extension, the extension itself is returned, so "a.xyz" with
     * no mapping gives "xyz" and a path with no extension gives "".
     */
    fun getMimeTypeFromUrl(url: String?): String {
        val ext = getExtensionFromUrl(url)
        val mimeType = MimeTypeUtil.mimeTypeFromExtension(ext)
        return if (mimeType.isNullOrEmpty()) {
            Timber.e(Exception(), "Mime type by extension '%s' not found", ext)
            ext
        } else {
            mimeType
        }
    }

    fun getFileNameFromPath(path: String?): String {
        if (path == null) {
            return ""
        }

        // A path with no separator, or whose only separator is at index 0 such as "/a.txt", yields
        // ""; "dir/a.txt" yields "a.txt".
        val endIndex = path.lastIndexOf(File.separatorChar)
        return if (endIndex > 0) path.substring(endIndex + 1) else ""
    }

    fun copyFileToInternalPath(file: File, name: String): File {
        val newFile = File(getInternalDefaultPath(), name)
        // Overwrite is true, so an existing file with the same name is replaced; Kotlin's copyTo
        // creates missing parent directories of the target.
        file.copyTo(newFile, true)
        return newFile
    }

    fun createFile(directory: String, name: String): Observable<File> {
        // fromCallable defers all work until subscription and turns the thrown IOException into
        // onError.
        return Observable.fromCallable {
            val directoryFile = File(directory)
            if (!directoryFile.exists()) {
                directoryFile.mkdirs()
            }
            // The name is trimmed before the containment check so the check applies to the name
            // actually created.
            val file = File(directoryFile, trimNameToValidLength(name))
            // A name such as "../x" canonicalises to the directory's parent and is rejected here.
            if (!isInsideDirectory(directoryFile, file)) {
                throw IOException("File name resolves outside of the target directory: $name")
            }
            // An existing file is kept as is; the save overloads that open a FileOutputStream then
            // overwrite its contents.
            if (!file.exists()) {
                file.createNewFile()
            }
            file
        }
    }

    /**
     * Canonical paths resolve ".", ".." and symlinks; the loop climbs from the file's parent, so
     * files in nested subdirectories of the base also count as inside.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val base = File(directory, ".").canonicalFile
        var current: File? = file.canonicalFile.parentFile
        while (current != null) {
            if (current == base) return true
            current = current.parentFile
        }
        return false
    }

    /**
     * Removes both app folders themselves, not only their contents; failures are not reported.
     */
    fun deleteAll() {
        File(getExternalDefaultPath()).deleteRecursively()
        File(getInternalDefaultPath()).deleteRecursively()
    }

    fun deleteFile(file: File): Boolean {
        return try {
            // delete returns false for a missing file; thrown exceptions are logged and also
            // mapped to false.
            file.delete()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * Builds "file_<current millis>" plus an extension taken from the URL, or else from the Uri's
     * MIME type; if both fail the name has no extension.
     */
    fun getDefaultFileName(uri: Uri, url: String?): String {
        var extension = url?.let { MimeTypeMap.getFileExtensionFromUrl(it) } ?: ""
        if (extension.isEmpty()) {
            try {
                extension = getExtensionFromMimeType(getMimeType(uri))
            } catch (e: Exception) {
            }
        }
        return "file_${Date().time}${prepareFileExtension(extension)}"
    }

    fun getExtension(uri: Uri): String {
        // The path extension wins; the MIME-derived one is used only when the path has none.
        val extension = getExtensionFromUrl(uri.path)
        return if (extension.isEmpty())
            getExtensionFromMimeType(getMimeType(uri))
        else extension
    }

    fun getExtensionFromMimeTypeOrFileName(fileName: String?, mimeType: String?): String {
        val extensionByPath = getExtensionFromUrl(fileName)
        // The MIME-derived extension is preferred, so name "a.txt" with a MIME type mapping to
        // "pdf" gives "pdf".
        val extensionFromMimeType = mimeType?.let { getExtensionFromMimeType(mimeType) }
        return if (!extensionFromMimeType.isNullOrEmpty()) {
            extensionFromMimeType
        } else {
            extensionByPath
        }
    }

    fun getExtensionFromUrl(url: String?): String {
        if (url == null) {
            return ""
        }
        // Captures the word characters after the final dot at the end of the string:
        // "dir/photo.jpeg" gives "jpeg", "a.tar.gz" gives "gz", and "a.b?x=1" gives "" because no
        // dot is followed only by word characters.
        val pattern = Pattern.compile("[^\\\\]*\\.(\\w+)$")
        val matcher = pattern.matcher(url)
        return if (matcher.find()) matcher.group(1) ?: "" else ""
    }

    fun getExternalDefaultPath(): String {
        // The external folder name comes from buildConfigProvider.
        return Environment.getExternalStorageDirectory().absolutePath + "/" + buildConfigProvider.getFolder()
    }

    fun getFileByPath(filePath: String?): File? {
        return filePath?.let { File(it) }
    }

    fun getInternalDefaultPath(): String {
        // The "data" subfolder of app-private storage; copyFileToInternalPath, saveTextToFile and
        // deleteAll all use it.
        return context.filesDir.path + "/data"
    }

    fun getMimeType(file: File?): String? {
        if (file == null) return null

        // Extension lookup comes first; content sniffing runs only when it yields an empty string,
        // and read errors leave the result as is.
        var mediaType: String? = getMimeTypeFromUrl(file.path)
        if (mediaType.isNullOrEmpty()) {
            try {
                // guessContentTypeFromStream needs mark/reset support, hence the
                // BufferedInputStream; it returns null for unrecognised content.
                mediaType = BufferedInputStream(file.inputStream()).use { URLConnection.guessContentTypeFromStream(it) }
            } catch (e: Exception) {
            }
        }

        return mediaType
    }

    @SuppressLint("Recycle")
    fun getNameFromUri(uri: Uri): String? {
        val context = context.applicationContext
        val contentResolver = context.contentResolver
        // The DATA column is a fallback for providers with no display name; if a provider lacks
        // either column, getColumnIndexOrThrow throws and the catch below yields null.
        val projection = arrayOf(OpenableColumns.DISPLAY_NAME, MediaStore.Images.Media.DATA)
        return try {
            contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // substringAfterLast strips any directory part that a provider puts into the
                    // display name.
                    var fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                        ?.substringAfterLast(File.separatorChar)
                    if (fileName.isNullOrEmpty()) {
                        fileName =
                            getFileNameFromPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)))
                    }
                    // Appends an extension when the name has none, so "scan" whose Uri resolves to
                    // a PDF MIME type becomes "scan.pdf".
                    if (getExtensionFromUrl(fileName).isEmpty()) {
                        fileName = fileName.plus(prepareFileExtension(getExtension(uri)))
                    }
                    fileName
                } else null
            }
        } catch (e: Exception) {
            null
        }.let { if (it.isNullOrEmpty()) getFileNameFromPath(uri.path) else it }
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun getSizeFromUri(uri: Uri): Long? {
        return try {
            // Content URIs read OpenableColumns.SIZE, file URIs use File.length, and any other
            // scheme or a missing file gives null.
            when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    val context = context.applicationContext
                    val contentResolver = context.contentResolver
                    val projection = arrayOf(OpenableColumns.SIZE)
                    contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
                        } else null
                    }
                }
                ContentResolver.SCHEME_FILE -> {
                    uri.path?.let {
                        val file = File(it)
                        if (file.exists()) file.length() else null
                    }
                }
                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Can't get file size from uri: ")
            null
        }
    }

    /**
     * Uri.parse does no validation, so any non-empty string that passes the StringUtils check
     * produces a Uri.
     */
    fun getUriByUrl(imageUrl: String?): Uri? = if (imageUrl.isNullOrEmpty() || StringUtils.isEndsWithNull(imageUrl)) {
        null
    } else {
        Uri.parse(imageUrl)
    }

    fun getUriByUrlOrFile(imageUrl: String?, imageFile: File?): Uri? = when {
        // A file takes precedence over the URL when both are given.
        imageFile != null -> Uri.fromFile(imageFile)
        !imageUrl.isNullOrEmpty() && !StringUtils.isEndsWithNull(imageUrl) -> Uri.parse(imageUrl)
        else -> null
    }

    fun prepareFileExtension(extension: String?): String {
        // "pdf" becomes ".pdf"; null or "" becomes "".
        return if (TextUtils.isEmpty(extension)) "" else ".$extension"
    }

    /**
     * Uses the passed context's resolver, not the field; a null Uri or a null stream leaves the
     * created file empty.
     */
    fun saveFile(context: Context, filePath: String, fileName: String, uriFile: Uri?): Observable<File> {
        return createFile(filePath, fileName)
            .doOnNext { file ->
                if (uriFile != null) {
                    val inputStream = context.contentResolver.openInputStream(uriFile)
                    inputStream.use {
                        FileOutputStream(file).use { outputStream ->
                            inputStream?.copyTo(outputStream)
                        }
                    }
                }
            }
    }

    /**
     * Writes the text as UTF-8 into the internal "data" folder, replacing any existing content.
     */
    fun saveTextToFile(fileName: String, text: String): Observable<File> {
        return createFile(getInternalDefaultPath(), fileName)
            .doOnNext { file ->
                file.bufferedWriter().use { writer ->
                    writer.write(text)
                }
            }
    }

    /**
     * Always encodes as PNG whatever the file name's extension; the quality argument is ignored
     * for PNG, which is lossless.
     */
    fun saveFile(filePath: String, fileName: String, bitmap: Bitmap?): Observable<File> {
        return createFile(filePath, fileName)
            .doOnNext { file ->
                if (bitmap != null) {
                    FileOutputStream(file).use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    }
                }
            }
    }

    fun saveFile(filePath: String, fileName: String, text: String): Observable<File> {
        return createFile(filePath, fileName)
            .doOnNext { file ->
                file.bufferedWriter().use { writer ->
                    writer.write(text)
                }
            }
    }

    /**
     * A null source leaves the created file empty.
     */
    fun saveFile(filePath: String, fileName: String, file: File?): Observable<File> {
        return createFile(filePath, fileName)
            .doOnNext { newFile ->
                if (file != null) {
                    FileInputStream(file).use { inputStream ->
                        FileOutputStream(newFile).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                }
            }
    }

    fun saveFile(filePath: String, fileName: String, byteArray: ByteArray?): Observable<File> {
        return createFile(filePath, fileName)
            .doOnNext { file ->
                if (byteArray != null) {
                    FileOutputStream(file).use { outputStream ->
                        outputStream.write(byteArray)
                    }
                }
            }
    }

    fun getMimeType(uri: Uri): String? {
        var mimeType = context.contentResolver.getType(uri)
        if (mimeType.isNullOrEmpty()) {
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.MIME_TYPE), null, null, null)?.use {
                    // The count check guards moveToFirst, so an empty cursor leaves mimeType null
                    // for the next fallback.
                    if (it.count != 0) {
                        val idx = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.MIME_TYPE)
                        it.moveToFirst()
                        mimeType = it.getString(idx)
                    }
                }
            } catch (e: Exception) {
            }
        }
        if (mimeType.isNullOrEmpty()) {
            try {
                mimeType = getMimeTypeFromUrl(uri.path)
            } catch (e: Exception) {
            }
        }

        if (mimeType.isNullOrEmpty()) {
            try {
                // Last resort reads the stream header; each fallback step swallows its own
                // exceptions.
                context.contentResolver.openInputStream(uri).use {
                    BufferedInputStream(it).use {
                        mimeType = URLConnection.guessContentTypeFromStream(it)
                    }
                }
            } catch (e: Exception) {
            }
        }

        // Normalises an empty string to null.
        return if (mimeType.isNullOrEmpty()) null else mimeType
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "PDF" is not found.
         */
        val soldebexExtensions = listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "html", "htm")
        val htmlExtensions = listOf("html", "htm")

        fun getFormatIsSupportedBySoldebex(ext: String): Boolean {
            return soldebexExtensions.contains(ext)
        }

        fun getFormatIsHtml(ext: String): Boolean {
            return htmlExtensions.contains(ext)
        }

        fun convertFileToUtfString(file: File): String? {
            val bytes = file.readBytes()
            // The detected charset name gets a lowercase first letter before Charset.forName; if
            // no charset is detected null is returned, and a name the platform does not support
            // makes forName throw.
            val encoding = UniversalDetector.detectCharset(file)?.replaceFirstChar { it.lowercase() } ?: return null
            val charset = Charset.forName(encoding)
            return String(bytes, charset)
        }
    }

    /**
     * Length is measured in bytes of the default charset (UTF-8 on Android). A 300-byte ASCII name
     * ending ".pdf" has removable 4: the first 251 bytes decode to 251 characters, the last is
     * dropped and ".pdf" is added, giving 254 bytes. With no extension the result ends in a bare
     * dot.
     */
    fun trimNameToValidLength(name: String, maxBytesInName: Int = 255): String {
        val encodedName = name.toByteArray()
        var newName = name
        if (encodedName.size > maxBytesInName) {
            val extensionFromUrl = getExtensionFromUrl(name)
            val removable = if (extensionFromUrl.isEmpty()) 0 else (".$extensionFromUrl").toByteArray().size
            // The last char is dropped as it may be a cut multi-byte sequence
            newName = name.toByteArray().decodeToString(
                endIndex = maxBytesInName - removable
            ).let { it.substring(0, it.lastIndex) + "." + extensionFromUrl }
        }
        return newName
    }
}
