/*
 * Opens a document file either in the app's own viewer screen, through the global router, or in
 * another app through an ACTION_VIEW intent. openDocument picks the internal viewer only when
 * FileHelper reports the extension as supported and the caller also asks for it; every other case
 * goes to the external intent. openDocumentInStealth only ever navigates internally, with the
 * stealth flag set, and does nothing when the format is unsupported.
 */
package ru.fenmevio.express.utils.document

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import org.apache.commons.io.FilenameUtils
import ru.fenmevio.express.R
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.model.ViewDocumentData

object OpenDocumentHelper {
    fun openDocument(
        context: Context,
        globalCiceroneHolder: GlobalCiceroneHolder,
        screens: AppScreens,
        documentFile: File,
        mimeType: String?,
        fileName: String?,
        useInternalViewer: Boolean,
        chatId: String?
    ) {
        // The extension is taken from the file's own name, not from fileName or mimeType, e.g.
        // "report.pdf" gives "pdf".
        val fileExtension = FilenameUtils.getExtension(documentFile.name)
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                documentFile
            )
        } else {
            Uri.fromFile(documentFile)
        }

        // Both checks must pass; a supported format with useInternalViewer false still goes to the
        // external app.
        if (FileHelper.getFormatIsSupportedBySoldebex(fileExtension) && useInternalViewer) {
            val viewDocumentData = ViewDocumentData(documentFile.absolutePath, fileName, chatId, false)
            globalCiceroneHolder.globalRouter.navigateTo(
                screens.viewDocument(viewDocumentData)
            )
        } else {
            // Hand the file to an external app
            val intent = Intent(Intent.ACTION_VIEW)
            // The receiving app needs this grant to read the content URI; assigning replaces any
            // flags rather than adding to them.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setDataAndType(uri, mimeType)

            try {
                // Only a SecurityException from the launch is caught here, and it is shown as a
                // long toast.
                context.startActivity(intent)
            } catch (e: SecurityException) {
                Toast.makeText(context, R.string.open_file_error_permission_denial, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun openDocumentInStealth(
        globalCiceroneHolder: GlobalCiceroneHolder,
        screens: AppScreens,
        documentFile: File,
        fileName: String?,
        chatId: String
    ) {
        val fileExtension = FilenameUtils.getExtension(documentFile.name)

        // Unsupported formats get no navigation and no external-app fallback.
        if (FileHelper.getFormatIsSupportedBySoldebex(fileExtension)) {
            globalCiceroneHolder.globalRouter.navigateTo(
                screens.viewDocument(
                    ViewDocumentData(
                        filePath = documentFile.absolutePath,
                        fileName = fileName,
                        chatId = chatId,
                        documentInStealth = true
                    )
                )
            )
        }
    }
}
