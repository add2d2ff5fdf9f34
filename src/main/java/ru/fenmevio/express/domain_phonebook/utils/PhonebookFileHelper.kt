/*
 * Reads contact photo bytes from a content URI and writes photo bytes and vCard text into files
 * created by the file helper, each step wrapped in an RxJava Observable. The photo methods emit
 * Optional, so a missing URI, stream or blob produces an empty value rather than an error.
 */
package ru.fenmevio.express.domain_phonebook.utils

import android.content.Context
import android.net.Uri
import io.reactivex.Observable
import java.io.File
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.domain_phonebook.model.VCard

class PhonebookFileHelper(
    internal val context: Context,
    private val fileHelper: FileHelper
) {

    /**
     * Emits one Optional. It is empty for a null URI, a null stream or zero bytes read, and holds
     * the bytes otherwise.
     */
    fun getContactPhotoFromVcfFile(photoUri: Uri?): Observable<Optional<ByteArray>> {
        return Observable.create<Optional<ByteArray>> { subscriber ->
            if (photoUri != null) {
                try {
                    val inputStream = context.contentResolver.openInputStream(photoUri)
                    if (inputStream != null) {
                        // use closes the stream even when readBytes throws.
                        val byteArray = inputStream.use { it.readBytes() }
                        if (byteArray.isNotEmpty()) {
                            subscriber.onNext(Optional(byteArray))
                        } else {
                            subscriber.onNext(Optional.empty())
                        }
                    } else {
                        subscriber.onNext(Optional.empty())
                    }
                } catch (e: Exception) {
                    subscriber.onError(e)
                }
            } else {
                subscriber.onNext(Optional.empty())
            }
            subscriber.onComplete()
        }
    }

    /**
     * A null blob emits empty without touching storage. Otherwise, for id 42 the file is
     * attachments/42/contact_photo_42.jpg under the internal default path.
     */
    fun saveContactPhotoFile(attachmentId: String, blob: ByteArray?): Observable<Optional<File>> {
        return if (blob == null) {
            Observable.just(Optional.empty())
        } else {
            fileHelper.createFile(
                "${fileHelper.getInternalDefaultPath()}/attachments/$attachmentId",
                "contact_photo_$attachmentId.jpg")
                .flatMap { file ->
                    Observable.fromCallable {
                        // Runs only once the created file is emitted, and replaces any earlier
                        // contents.
                        file.writeBytes(blob)
                        Optional(file)
                    }
                }
        }
    }

    /**
     * A failing write inside doOnNext surfaces as an error instead of the file.
     */
    fun saveFile(
        filePath: String,
        fileName: String,
        vCard: VCard): Observable<File> {
        // Writes the vCard's convertToString() text, overwriting whatever the created file already
        // held.
        return fileHelper.createFile(filePath, fileName)
            .doOnNext { it.writeText(vCard.convertToString()) }
    }
}
