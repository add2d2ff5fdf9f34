/*
 * Writes log text to a temporary file and returns the file as an Observable; if
 * AttachmentFileSaver gives no temporary path, nothing is written and the Observable fails with
 * NullPointerException.
 */
package ru.fenmevio.express.domain.interactors.debug

import io.reactivex.Observable

import java.io.File

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper

class ShareLogInteractor(
    private val fileHelper: FileHelper,
    private val attachmentFileSaver: AttachmentFileSaver
) {

    fun createTmpLogFile(text: String): Observable<File> =
        attachmentFileSaver.getTmpLogPath()?.let {
            fileHelper.saveTextToFile(
                fileName = it,
                text = text
            )
        } ?: Observable.error(NullPointerException())

}
