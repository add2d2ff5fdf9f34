/*
 * Opens a downloaded document attachment from its local file, in one of two ways. open hands the
 * file, MIME type, name and group chat id to OpenDocumentHelper, along with the internal-viewer
 * setting, which is read on each call rather than cached. openInStealth uses the helper's stealth
 * path, but only for file formats that FileHelper reports as supported, and shows a toast
 * otherwise. Both paths do nothing when the attachment or its localPayload is null.
 */
package ru.fenmevio.express.domain.interactors.attachments.open

import android.content.Context
import android.widget.Toast
import java.io.File
import org.apache.commons.io.FilenameUtils
import ru.fenmevio.express.R
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain_settings.interactor.settings_v2.InternalViewerSettingsInteractor
import ru.fenmevio.express.utils.document.OpenDocumentHelper

class DocumentOpenInteractor(
    context: Context,
    private val globalCiceroneHolder: GlobalCiceroneHolder,
    private val appScreens: AppScreens,
    private val internalViewerSettingsInteractor: InternalViewerSettingsInteractor
): AttachmentOpenInteractor(context, "document") {

    /**
     * Silently does nothing unless the attachment has a local file path and its loadingState is 6
     * or 8; isSingleScreen is not used here.
     */
    override fun open(attachment: Attachment?, isSingleScreen: Boolean) {
        attachment?.let {
            it.localPayload?.let { path ->
                if (it.loadingState == 6
                    || it.loadingState == 8
                ) {
                    OpenDocumentHelper.openDocument(
                        context,
                        globalCiceroneHolder,
                        appScreens,
                        File(path),
                        it.mimeType,
                        it.name,
                        internalViewerSettingsInteractor.isInternalViewerEnabled(),
                        it.groupChatId
                    )
                }
            }

        }
    }

    override fun open(chatId: String?, attachment: Attachment?, isSingleScreen: Boolean) {

    }

    /**
     * Unlike open, a rejected format or loadingState ends in a toast rather than silence, but a
     * null attachment or localPayload still returns with no feedback.
     */
    override fun openInStealth(attachment: Attachment?, isSingleScreen: Boolean) {
        attachment?.let { attach ->
            attach.localPayload?.let { path ->
                val file = File(path)
                // The extension is taken from the file name on disk, not from attachment.name or
                // mimeType, so the format check sees whatever suffix the stored file has.
                val extension = FilenameUtils.getExtension(file.name)
                // Stealth opening needs both a format accepted by getFormatIsSupportedBySoldebex
                // and loadingState 6 or 8. Failing either check shows the toast instead.
                if (FileHelper.getFormatIsSupportedBySoldebex(extension)
                    && (attach.loadingState == 6
                            || attach.loadingState == 8)
                ) {
                    OpenDocumentHelper.openDocumentInStealth(
                        globalCiceroneHolder,
                        appScreens,
                        File(path),
                        attach.name,
                        attach.groupChatId
                    )
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.chat_error_file_cannot_be_opened_in_confidential),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
